/*
 * Wraps a list of components, and EMPTY holds lc0.d. toString prints the components through m11.a,
 * called with "\n\t", null and 56.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
	public static final TextContextMenuData EMPTY = new TextContextMenuData(lc0.d);

	@Override
	public final String toString() {
		StringBuilder str = new StringBuilder();
		str.append("TextContextMenuData(components=");
		str.append(m11.a(this.components, "\n\t", null, 56));
		str.append(")");
		return str.toString();
	}

	public final List components;

	public TextContextMenuData(List components) {
		this.components = components;
	}
}
