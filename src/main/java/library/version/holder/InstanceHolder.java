package library.version.holder;

/**
 * Info: Static slot for a shared instance of this class.
 */
public class InstanceHolder
{

  /**
   * Starts null, and nothing here sets it, so callers must check before use.
   */
  public static InstanceHolder instance;

}
