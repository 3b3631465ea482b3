/*
 * Describes one media folder; count starts at 0, and increment() adds one.
 */
package app.model;

public class FolderItem {
  public int count = 0;
    public  String name,folderPath,thumbPath ;

    public void increment() {
      this.count++;
    }
}
