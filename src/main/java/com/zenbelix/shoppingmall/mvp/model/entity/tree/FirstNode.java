/*
 * Top-level expandable tree node holding a title, time and eid plus its child nodes.
 */
package com.zenbelix.shoppingmall.mvp.model.entity.tree;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class FirstNode extends BaseExpandNode {
    private int eid;

    private List<BaseNode> childNode;
    private String title;
    private String time;

    public FirstNode(List<BaseNode> childNode, String title, int eid, String time) {
        this.childNode = childNode;
        this.title = title;
        this.eid = eid;
        this.time = time;
        // Starts collapsed, so children stay hidden until the node is expanded.
        setExpanded(false);
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returns the same list passed to the constructor, so later changes to that list show up
        // here.
        return childNode;
    }

}
