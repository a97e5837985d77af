/*
 * Turns one or more TreeNode trees into list rows: mRootNodes holds the trees, and mShownNodes is
 * their depth-first walk, which enters a node's children only while it is expanded. Every row
 * position indexes mShownNodes, so each change to the roots or to expansion rebuilds it with
 * updateShownNodes. Check state lives in the nodes themselves, and the two listeners hear row taps
 * and check-box taps.
 */
package com.garvero.qxyts.video.groupTree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garvero.qxyts.R;
import com.garvero.qxyts.video.groupTree.bean.TreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the group tree as a list: a node's children are rows only while it is expanded, each row is
 * indented by its level and marked "+" (collapsed) or "-" (expanded) when it has children. Channels
 * have a check box.
 */
public class GroupListAdapter extends BaseAdapter {

    private Context mContext;
    private List<TreeNode> mRootNodes = new ArrayList<>();
    /**
     * Rebuilt in full, never patched, so it always matches the current expansion; getView and
     * ExpandOrCollapse rely on that.
     */
    private List<TreeNode> mShownNodes = new ArrayList<>();
    private IOnItemClickListener mItemClickListener;
    private IOnCheckBoxClick mCheckBoxClick;

    public GroupListAdapter(Context context) {
        mContext = context;
    }

    public void setListner(IOnItemClickListener itemClickListener, IOnCheckBoxClick checkBoxClick) {
        mItemClickListener = itemClickListener;
        mCheckBoxClick = checkBoxClick;
    }

    public void clearDate() {
        mRootNodes.clear();
        mShownNodes.clear();
    }

    /**
     * Adds a tree; null (no tree loaded yet) adds nothing.
     */
    public void addNode(TreeNode node) {
        if (node == null) {
            return;
        }
        mRootNodes.add(node);
        // The shown rows change but the list is not told; the caller must call
        // notifyDataSetChanged.
        updateShownNodes();
    }

    /**
     * Expands the nodes above the level and collapses the others: 1 shows the roots' children.
     */
    public void setExpandLevel(int level) {
        for (TreeNode root : mRootNodes) {
            // Example: with level 2, nodes at levels 0 and 1 are opened and nodes at level 2 or
            // deeper are shut, so rows reach down to level 2. Like addNode, this does not notify
            // the list.
            expandToLevel(root, level);
        }
        updateShownNodes();
    }

    public void setAllUnExpanded() {
        setExpandLevel(0);
    }

    /**
     * The checked channels.
     */
    public List<TreeNode> getSeletedNodes() {
        List<TreeNode> nodes = new ArrayList<>();
        // Walks the whole trees, not the shown rows, so checked channels inside shut groups are
        // still returned.
        for (TreeNode root : mRootNodes) {
            addChecked(root, nodes);
        }
        return nodes;
    }

    /**
     * Turns the row's node open or shut; false when it has no children, so nothing changed.
     */
    public boolean ExpandOrCollapse(int position) {
        // The position must come from the current rows, as taps pass it; after a rebuild, old
        // positions point to other nodes.
        TreeNode node = mShownNodes.get(position);
        if (node.getChildren().isEmpty()) {
            return false;
        }
        node.setExpanded(!node.isExpanded());
        updateShownNodes();
        notifyDataSetChanged();
        return true;
    }

    private void expandToLevel(TreeNode node, int level) {
        // Every node in the tree is set open or shut, so earlier manual expansions are
        // overwritten.
        node.setExpanded(node.getLevel() < level);
        for (TreeNode child : node.getChildren()) {
            expandToLevel(child, level);
        }
    }

    private void addChecked(TreeNode node, List<TreeNode> nodes) {
        if (node.getType() == TreeNode.TYPE_CHANNEL && node.isChecked()) {
            nodes.add(node);
        }
        for (TreeNode child : node.getChildren()) {
            addChecked(child, nodes);
        }
    }

    private void updateShownNodes() {
        // Cleared first so repeated calls never duplicate rows.
        mShownNodes.clear();
        for (TreeNode root : mRootNodes) {
            addShown(root);
        }
    }

    private void addShown(TreeNode node) {
        mShownNodes.add(node);
        if (node.isExpanded()) {
            for (TreeNode child : node.getChildren()) {
                addShown(child);
            }
        }
    }

    @Override
    public int getCount() {
        return mShownNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mShownNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they shift whenever rows above open or shut.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.video_group_list_item, parent, false);
        }
        final TreeNode node = mShownNodes.get(position);
        TextView tvName = (TextView) convertView.findViewById(R.id.video_item_name);
        final CheckBox cbCheck = (CheckBox) convertView.findViewById(R.id.video_item_check);

        // Example: a shut node "North" with children shows "+ North", an open one "- North", and a
        // leaf just "North".
        String mark = node.getChildren().isEmpty() ? "" : (node.isExpanded() ? "- " : "+ ");
        tvName.setText(mark + node.getText());
        // Twenty density-independent pixels per level: at density 2.0 a level-3 row gets 120 px of
        // left padding.
        int indent = (int) (20 * mContext.getResources().getDisplayMetrics().density);
        convertView.setPadding(node.getLevel() * indent, 0, 0, 0);

        cbCheck.setVisibility(node.getType() == TreeNode.TYPE_CHANNEL ? View.VISIBLE : View.GONE);
        // Rows are reused, so the state and both listeners are set again on each bind to match
        // this node.
        cbCheck.setChecked(node.isChecked());
        // A click listener rather than a checked-change listener, so setChecked above never fires
        // it while binding.
        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                node.setChecked(cbCheck.isChecked());
                if (mCheckBoxClick != null) {
                    mCheckBoxClick.onCheckBoxClick(node, node.isChecked(), position);
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(node, node.isChecked(), position);
                }
            }
        });
        return convertView;
    }

    public interface IOnItemClickListener {
        void onItemClick(TreeNode node, boolean isChecked, int position);
    }

    public interface IOnCheckBoxClick {
        void onCheckBoxClick(TreeNode node, boolean isChecked, int position);
    }
}
