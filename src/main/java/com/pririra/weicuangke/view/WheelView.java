/*
 * Vertical ScrollView picker holding one column of fixed-height text rows. Offset blank rows above
 * and below let each item reach the middle row, and the view's height is fixed at offset*2+1 rows.
 * After the finger lifts, scrollerTask checks the scroll position every 50 ms until it stops, then
 * snaps to the nearest row and selects it. select clamps the index, turns every row grey except
 * the selected one, and notifies the listener.
 */
package com.pririra.weicuangke.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pririra.weicuangke.net.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：显示 offset*2+1 行，中间一行为选中项，停止滚动后对齐到整行
 */
public class WheelView extends ScrollView {

	/**
	 * 选中回调，index 从0开始，不含上下留白的行
	 */
	public static class WheelViewListener {
		public void onSelected(int selectedIndex, String item) {
		}
	}

	private LinearLayout views;
	private List<String> items = new ArrayList<String>();
	private int offset = 1;				// 选中行上下各留的行数
	private int selectedIndex;			// 选中项，从0开始
	/**
	 * A row height of 40 dp converted to pixels; snapped scroll offsets are multiples of it.
	 */
	private int itemHeight;
	/**
	 * The scroll position at the previous check; an equal reading means scrolling has stopped.
	 */
	private int lastScrollY;
	private WheelViewListener listener;

	/** 滚动停止检测：两次检查之间没有移动就对齐到最近的一行 */
	private final Runnable scrollerTask = new Runnable() {
		@Override
		public void run() {
			int y = getScrollY();
			if (y != lastScrollY) {
				lastScrollY = y;
				postDelayed(this, 50);
				return;
			}
			// A scroll of index*itemHeight puts that item in the middle row, because the blank
			// rows above shift the content. With itemHeight 80, y=250 leaves remainder 10 and
			// stays at 3, while y=290 leaves 50, which is over 40, and becomes 4.
			int index = y / itemHeight;
			if (y % itemHeight > itemHeight / 2) {
				index++;
			}
			smoothScrollTo(0, index * itemHeight);
			// select clamps, so overscrolling past the last item still picks a valid index.
			select(index);
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVerticalScrollBarEnabled(false);
		itemHeight = AppUtils.dip2px(context, 40);
		views = new LinearLayout(context);
		views.setOrientation(LinearLayout.VERTICAL);
		addView(views);
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	/**
	 * 设置选项，上下各补 offset 个空行，使首尾项也能滚到中间
	 */
	public void setItems(List<String> list) {
		items = new ArrayList<String>(list);
		views.removeAllViews();
		// With 3 items and offset 1, five rows are made: blank, the three items, then blank.
		for (int i = 0; i < offset * 2 + items.size(); i++) {
			int index = i - offset;
			TextView tv = new TextView(getContext());
			tv.setGravity(Gravity.CENTER);
			tv.setTextSize(18);
			tv.setText(index >= 0 && index < items.size() ? items.get(index) : "");
			views.addView(tv, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
		}
		// Keeps the previous selection if it is still in range, otherwise takes the last item; an
		// empty list gives 0.
		select(Math.min(selectedIndex, Math.max(items.size() - 1, 0)));
	}

	public void setSeletion(final int position) {
		select(position);
		// The highlight and the listener fire at once. The scroll is posted to the message queue
		// so it runs after pending layout.
		post(new Runnable() {
			@Override
			public void run() {
				scrollTo(0, position * itemHeight);
			}
		});
	}

	public void setOnWheelViewListener(WheelViewListener listener) {
		this.listener = listener;
	}

	public String getSeletedItem() {
		return items.get(selectedIndex);
	}

	public int getSeletedIndex() {
		return selectedIndex;
	}

	private void select(int index) {
		// Clamped to 0..size-1. The highlighted child sits offset rows below the index because of
		// the blank rows on top.
		selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
		for (int i = 0; i < views.getChildCount(); i++) {
			((TextView) views.getChildAt(i)).setTextColor(
					i == selectedIndex + offset ? Color.BLACK : Color.GRAY);
		}
		// The listener is skipped when there are no items to report.
		if (listener != null && !items.isEmpty()) {
			listener.onSelected(selectedIndex, items.get(selectedIndex));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 高度固定为可见行数
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			// Only ACTION_UP starts the polling. A fling keeps moving afterwards, so the task
			// waits until two readings 50 ms apart match.
			lastScrollY = getScrollY();
			postDelayed(scrollerTask, 50);
		}
		return super.onTouchEvent(ev);
	}
}
