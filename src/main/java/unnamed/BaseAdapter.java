/*
 * Abstract subclass of AbstractLegacyIcon, built with or without a WindowInsetsCompat.
 */
package unnamed;

public abstract class BaseAdapter extends AbstractLegacyIcon {
  public BaseAdapter(WindowInsetsCompat insets) {
    super(insets);
  }

  public BaseAdapter() {}
}
