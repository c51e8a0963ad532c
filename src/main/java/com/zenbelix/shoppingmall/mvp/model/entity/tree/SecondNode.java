/*
 * Leaf node for an expandable tree list. It carries a title and an int id fixed at construction,
 * starts collapsed, and reports no children, so the tree stops at it.
 */
package com.zenbelix.shoppingmall.mvp.model.entity.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Leaf of the course tree: one lesson title under a FirstNode. The id is the course's eid.
 */
public class SecondNode extends BaseExpandNode {
    private String title;
    /**
     * Set only by the constructor and there is no setter, so a node's id never changes.
     */
    private int id;

    public SecondNode(String title, int id) {
        this.title = title;
        this.id = id;
        // SecondProvider ignores taps on expanded nodes, and nodes start expanded, so a leaf is
        // marked collapsed to make its tap open the course.
        setExpanded(false);
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    /**
     * A leaf has no children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
