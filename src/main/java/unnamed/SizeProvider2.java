package unnamed;

public interface SizeProvider2 {
    int getWidth();
    int getHeight();
    boolean isVisible();
    int getPadding();
    int getCount();
}
