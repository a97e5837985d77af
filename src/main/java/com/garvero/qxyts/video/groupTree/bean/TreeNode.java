/*
 * Builds the group tree out of linked nodes: each node keeps its parent and its children, and a
 * node created with a parent links itself both ways at once, so constructing nodes top down
 * assembles the tree. Data for a node's type is attached later through setters, and expanded and
 * checked hold its display state.
 */
package com.garvero.qxyts.video.groupTree.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the group tree: type 1 an organisation, 2 a device (with its DeviceInfo), 3 a channel
 * (with its ChannelInfoExt). A new node adds itself to its parent's children.
 */
public class TreeNode {

    /**
     * The type given to the constructor is stored as it is; nothing checks it against these three
     * values.
     */
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_DEVICE = 2;
    public static final int TYPE_CHANNEL = 3;

    private int type;
    private String text;
    private TreeNode parent;
    /**
     * The constructors of child nodes fill this list, and getChildren returns the list itself, so
     * whatever a caller adds to it or removes from it changes the tree.
     */
    private List<TreeNode> children = new ArrayList<>();
    private DeviceInfo deviceInfo;
    private ChannelInfoExt channelInfo;
    private boolean expanded = false;
    private boolean checked = false;

    public TreeNode(int type, String text, TreeNode parent) {
        this.type = type;
        this.text = text;
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public TreeNode getParent() {
        return parent;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    /**
     * 0 for the root.
     */
    public int getLevel() {
        // Counts parent links up to the root with one call per level, so a channel under a device
        // under a group under the root is at level 3.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public ChannelInfoExt getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfoExt channelInfo) {
        this.channelInfo = channelInfo;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
