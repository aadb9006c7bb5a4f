/*
 * Node in a path traversal that holds its path, an attached object and its parent frame, so
 * following parent links leads back up to the first frame. The path, tag and parent are fixed at
 * construction. Only the child iterator can change afterwards, and it stays null until
 * setChildIterator is called.
 */
package io.walk;

import java.nio.file.Path;
import java.util.Iterator;

/**
 * 遍历时的路径节点：路径、附带对象、上级节点及子项迭代器。
 */
public final class WalkFrame {
    public Iterator<WalkFrame> childIterator;
    public final Path path;
    public final Object tag;
    public final WalkFrame parent;

    public WalkFrame(Path path, Object tag, WalkFrame parent) {
        this.path = path;
        this.tag = tag;
        this.parent = parent;
    }

    public final Iterator<WalkFrame> getChildIterator() {
        return childIterator;
    }

    public final Object getTag() {
        return tag;
    }

    public final WalkFrame getParent() {
        return parent;
    }

    public final Path getPath() {
        return path;
    }

    public final void setChildIterator(Iterator<WalkFrame> childIterator) {
        this.childIterator = childIterator;
    }
}
