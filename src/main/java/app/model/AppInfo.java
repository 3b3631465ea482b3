/*
 * Holds one app's display name, icon, package name and an int lockIcon passed in by the caller.
 */
package app.model;

import android.graphics.drawable.Drawable;

public class AppInfo {
   public String name;
   public Drawable icon;
   public int lockIcon;
   public String packageName;
   public AppInfo(String name, Drawable icon, int lockIcon, String packageName) {
      this.name = name;
      this.icon = icon;
      this.lockIcon = lockIcon;
      this.packageName = packageName;
   }
}
