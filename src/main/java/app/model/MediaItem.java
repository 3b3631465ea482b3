/*
 * Holds one media entry; the selected flag starts false and is what DisplayAdapter reads and
 * writes.
 */
package app.model;

public class MediaItem {
    public String id, path, label, category;
    public Boolean selected = false;
}
