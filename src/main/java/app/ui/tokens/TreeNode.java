/*
 * Read-only tree interface: children by index or by level, keys by position or by lookup, two
 * status flags, a size, a title and a BaseToken.
 */
package app.ui.tokens;

import core.BaseToken;

import java.util.List;

public interface TreeNode {

    TreeNode child(int i);

    List children(int level);

    int indexOfKey(String key);

    boolean isLoaded();

    boolean isReady();

    List keys();

    String keyAt(int i);

    int size();

    boolean hasChild(int i);

    String title();

    BaseToken token();

}
