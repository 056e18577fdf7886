/*
 * Shows a two-column filter menu, with parent titles on the left and the children of the chosen
 * parent on the right, taken from a SparseArray keyed by parent position. A parent click refills
 * one shared child list in place and redraws the child adapter, and a parent with no children is
 * reported at once. A child click records its index and owning parent and reports the child title.
 * showStr follows the latest choice and is read through getShowText.
 */
package com.cynenia.clientservice.view.selectcondition;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cynenia.clientservice.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 层级过滤菜单.一级和二级都用列表显示.
 */

public class DoubleListFilterView extends LinearLayout implements ExpandMenuView.ViewBaseAction{
    public interface OnSelectListener {
        void getValue(String title, int superPosition, int childPosition);
    }

    private ListView view_listView_super;
    private ListView view_listView_child;
    private List<String> superItemDatas = new ArrayList<>();
    private SparseArray<List<String>> allChildItemDatas = new SparseArray<>();
    private List<String> childItemDatas = new ArrayList<>();
    private TextAdapter superListAdapter;
    private ChildTextAdapter childListAdapter;
    private int superPosition = 0;// 上一次选择的位置
    private int childPosition = 0;
    private int childSuperPosition = 0;// 已选子项所在的一级位置
    private String showStr = "";
    private OnSelectListener mOnSelectListener;

    public DoubleListFilterView(Context context, String defStr, List<String> superItemDatas,
                                SparseArray<List<String>> allChildItemDatas,
                                int superposition,int childposition) {
        super(context);
        this.superItemDatas = superItemDatas;
        this.allChildItemDatas = allChildItemDatas;
        this.showStr = defStr;
        this.superPosition = superposition;
        this.childPosition = childposition;
        // The starting child index is taken to belong to the starting parent, so it is highlighted
        // on first display.
        this.childSuperPosition = superposition;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_filter_list_double, this, true);
        view_listView_super = (ListView) findViewById(R.id.view_listView_main);
        view_listView_child = (ListView) findViewById(R.id.view_listView_child);

        // 主列表
        superListAdapter = new TextAdapter(context, superItemDatas, true);
        superListAdapter.setSelectedPosition(superPosition);
        view_listView_super.setAdapter(superListAdapter);
        superListAdapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // SparseArray.size() counts entries, so this bound only works when child lists are
                // keyed 0..n-1. superPosition is updated only when the row passes this check.
                if (position < allChildItemDatas.size()) {
                    superPosition = position;
                    showStr = superItemDatas.get(position);
                    superListAdapter.setSelectedPosition(position);
                    // childItemDatas is the list the child adapter was built on, so it is cleared
                    // and refilled rather than replaced.
                    childItemDatas.clear();
                    if (allChildItemDatas.get(position) != null)
                        childItemDatas.addAll(allChildItemDatas.get(position));
                    // The chosen child is highlighted only under its own parent. Past the end marks
                    // no row and keeps clicks highlighting, which -1 would turn off.
                    childListAdapter.setSelectedPositionNoNotify(position == childSuperPosition
                            ? childPosition : childItemDatas.size());
                    childListAdapter.notifyDataSetChanged();
                    // With no children the parent is itself the final choice, reported with its
                    // title.
                    if (childItemDatas.size() == 0) {
                        if (mOnSelectListener != null)
                            mOnSelectListener.getValue(showStr, superPosition, position);
                    }
                }

            }
        });
        // Same key and null checks as the click path, applied to the starting parent.
        if (superPosition < allChildItemDatas.size() && allChildItemDatas.get(superPosition) != null)
            childItemDatas.addAll(allChildItemDatas.get(superPosition));
        childListAdapter = new ChildTextAdapter(context, childItemDatas, true);
        // If childPosition is not below this parent's child count, the adapter keeps -1 and later
        // clicks on the right never highlight. For example, 3 children and childPosition 5.
        childListAdapter.setSelectedPosition(childPosition);
        view_listView_child.setAdapter(childListAdapter);
        childListAdapter.setOnItemClickListener(new ChildTextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                childPosition = position;
                // Remembers which parent owns the chosen child, so leaving and returning to that
                // parent restores its highlight. For example, choose child 2 under parent 1, then
                // click parent 0 with 4 children, which sets index 4 and marks no row; clicking
                // parent 1 again sets index 2.
                childSuperPosition = superPosition;
                showStr = childItemDatas.get(position);
                if (mOnSelectListener != null)
                    mOnSelectListener.getValue(showStr, superPosition, position);
            }
        });

        // Otherwise the label stays defStr.
        if (childPosition < childItemDatas.size()) {
            showStr = childItemDatas.get(childPosition);
        }
        setDefSelected();
    }

    // 用于初始使已选数据定位位置
    public void setDefSelected() {
        // Scrolls both lists so the preselected rows are in view when the menu first opens.
        view_listView_super.setSelection(superPosition);
        view_listView_child.setSelection(childPosition);
    }

    public String getShowText() {
        return showStr;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @Override
    public void showMenu() {

    }

    @Override
    public void hideMenu() {

    }
}
