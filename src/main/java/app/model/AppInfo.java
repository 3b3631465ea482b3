package app.model;

import android.graphics.drawable.Drawable;

/**
 * Public holder whose constructor stores its four arguments unchanged.
 */
public class AppInfo {
   public String name;
   public Drawable icon;
   public int count;
   public String path;
   public AppInfo(String name, Drawable icon, int count, String p) {
      this.name = name;
      this.icon = icon;
      this.count = count;
      path = p;
   }
}
