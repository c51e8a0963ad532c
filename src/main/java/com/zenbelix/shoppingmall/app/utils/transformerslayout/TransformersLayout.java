/*
 * Shows a list as a horizontally swiped series of pages, each a grid of 2 rows by 5 columns.
 * load() copies the items, stores the holder creator and refreshes the inner PageAdapter. The
 * adapter makes one RecyclerView item per page and, on every bind, rebuilds that page's rows by
 * inflating the creator's layout for each cell and binding it through a Holder. Taps report the
 * item's absolute index in the list to the single click listener.
 */
package com.zenbelix.shoppingmall.app.utils.transformerslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally paged grid of menu items: each page shows up to ROWS rows of COLUMNS items, and
 * swiping snaps to whole pages. Items are laid out row by row in data order.
 */
public class TransformersLayout<T> extends RecyclerView {

    private static final int COLUMNS = 5;
    private static final int ROWS = 2;
    private static final int PAGE_SIZE = COLUMNS * ROWS;

    /**
     * Owned by this view: load copies into it, and getDataList hands out this same list.
     */
    private final List<T> dataList = new ArrayList<>();
    private OnTransformersItemClickListener itemClickListener;
    private TransformersHolderCreator<T> holderCreator;

    public TransformersLayout(@NonNull Context context) {
        this(context, null);
    }

    public TransformersLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformersLayout(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Each page is as wide as the view, so snapping to one item means snapping to a whole
        // page.
        new PagerSnapHelper().attachToRecyclerView(this);
        // The adapter exists from the start. While the list is empty it reports no pages, so
        // binding never meets a null holderCreator before load.
        setAdapter(new PageAdapter());
    }

    /**
     * Sets the listener that is told the data position of each tapped item; it takes the place of
     * the one set before.
     */
    public TransformersLayout<T> addOnTransformersItemClickListener(OnTransformersItemClickListener listener) {
        // The field is read when a cell is tapped, so a new listener also applies to cells already
        // on screen.
        itemClickListener = listener;
        return this;
    }

    /**
     * Replaces the items and shows them, inflating getLayoutId() of the creator for each one.
     */
    public void load(List<T> data, TransformersHolderCreator<T> creator) {
        dataList.clear();
        // The old items are cleared first; a null list then throws before holderCreator is
        // replaced. Later changes to the caller's list are not shown.
        dataList.addAll(data);
        holderCreator = creator;
        getAdapter().notifyDataSetChanged();
    }

    public List<T> getDataList() {
        // Returns the live list, not a copy. Changing it does not refresh the pages until load
        // runs or the adapter is notified.
        return dataList;
    }

    private class PageAdapter extends Adapter<PageViewHolder> {

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PageViewHolder(page);
        }

        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, int pageIndex) {
            LinearLayout page = (LinearLayout) holder.itemView;
            // A recycled page still holds the rows from its previous index, so those rows are
            // removed before new ones are built.
            page.removeAllViews();
            Context context = page.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            for (int row = 0; row < ROWS; row++) {
                // Example with 13 items: on page 1, row 0 starts at 10 and row 1 at 15. Since 15
                // is past the end, the loop stops, leaving page 1 with one row that holds items 10
                // to 12 and two Spaces.
                int rowStart = pageIndex * PAGE_SIZE + row * COLUMNS;
                if (rowStart >= dataList.size()) {
                    break;
                }
                LinearLayout rowLayout = new LinearLayout(context);
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                for (int column = 0; column < COLUMNS; column++) {
                    final int position = rowStart + column;
                    View itemView;
                    if (position < dataList.size()) {
                        // A new view and Holder are created for each cell on each bind; cell views
                        // are not reused.
                        itemView = inflater.inflate(holderCreator.getLayoutId(), rowLayout, false);
                        Holder<T> itemHolder = holderCreator.createHolder(itemView);
                        itemHolder.onBind(context, dataList, dataList.get(position), position);
                        itemView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (itemClickListener != null) {
                                    itemClickListener.onItemClick(position);
                                }
                            }
                        });
                    } else {
                        // Keeps the columns of a short last row aligned with the rows above; a Space
                        // takes no height, where a plain View would fill the height offered.
                        itemView = new Space(context);
                    }
                    // Width 0 with weight 1 gives each of the five cells one fifth of the row.
                    rowLayout.addView(itemView, new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                page.addView(rowLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public int getItemCount() {
            // Ceiling division: 0 items give 0 pages, 10 give 1, and 13 give (13 + 9) / 10 = 2.
            return (dataList.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        }
    }

    private static class PageViewHolder extends ViewHolder {
        PageViewHolder(View itemView) {
            super(itemView);
        }
    }
}
