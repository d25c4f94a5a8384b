// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv.IndexableLayout), not served.
// A RecyclerView listing the adapter's entities grouped by the first letter of the pinyin of their index field (A-Z,
// then "#" for the rest), each group under a title row and sorted by pinyin; a letter bar on the right scrolls to a
// group and shows the letter in an overlay while touched.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class IndexableLayout extends FrameLayout {

    private static final String OTHER = "#";
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final TextView overlay;
    private final RowAdapter rowAdapter = new RowAdapter();

    private IndexableAdapter<? extends IndexableEntity> adapter;
    private final List<Row> rows = new ArrayList<>();
    private boolean showAllLetter = true;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No XML attributes are read here, so the bar's width, colours and text size stay fixed and no
     * letter is highlighted, unlike IndexableRecyclerView, whose layout styles its index bar from
     * indexBar_ attributes such as indexBar_textColor, indexBar_selectedTextColor and
     * indexBar_textSize.
     */
    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rowAdapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(dp(24), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));

        overlay = new TextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
        setOverlayStyle_MaterialDesign(0xFF666666);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) {
            this.adapter.setDataObserver(null);
        }
        this.adapter = adapter;
        adapter.setDataObserver(new Runnable() {
            @Override
            public void run() {
                rebuild();
            }
        });
        rebuild();
    }

    /** The letter shown while the bar is touched sits on a round badge of {@code color}. */
    public void setOverlayStyle_MaterialDesign(int color) {
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(color);
        overlay.setBackground(badge);
    }

    /** true: the bar lists A-Z and #; false: only the letters that have rows. */
    public void showAllLetter(boolean show) {
        showAllLetter = show;
        indexBar.setLetters(barLetters());
    }

    private void rebuild() {
        rows.clear();
        if (adapter != null) {
            List<? extends IndexableEntity> items = adapter.getItems();
            List<Row> contents = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String pinyin = PinyinUtil.getPingYin(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(pinyin);
                contents.add(Row.content(letterOf(pinyin), pinyin, entity, i));
            }
            Collections.sort(contents, new Comparator<Row>() {
                @Override
                public int compare(Row a, Row b) {
                    int byLetter = letterOrder(a.letter) - letterOrder(b.letter);
                    if (byLetter != 0) {
                        return byLetter;
                    }
                    int byPinyin = a.pinyin.compareTo(b.pinyin);
                    return byPinyin != 0 ? byPinyin : a.originalPosition - b.originalPosition;
                }
            });
            String current = null;
            for (Row row : contents) {
                if (!row.letter.equals(current)) {
                    current = row.letter;
                    rows.add(Row.title(current));
                }
                rows.add(row);
            }
        }
        indexBar.setLetters(barLetters());
        rowAdapter.notifyDataSetChanged();
    }

    private static String letterOf(String pinyin) {
        if (pinyin.isEmpty()) {
            return OTHER;
        }
        char c = Character.toUpperCase(pinyin.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : OTHER;
    }

    private static int letterOrder(String letter) {
        return OTHER.equals(letter) ? 26 : letter.charAt(0) - 'A';
    }

    private List<String> barLetters() {
        List<String> letters = new ArrayList<>();
        if (showAllLetter) {
            for (char c = 'A'; c <= 'Z'; c++) {
                letters.add(String.valueOf(c));
            }
            letters.add(OTHER);
        } else {
            for (Row row : rows) {
                if (row.entity == null) {
                    letters.add(row.letter);
                }
            }
        }
        return letters;
    }

    private void scrollToLetter(String letter) {
        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            if (row.entity == null && row.letter.equals(letter)) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static final class Row {
        final String letter;
        final String pinyin;
        final IndexableEntity entity;
        final int originalPosition;

        private Row(String letter, String pinyin, IndexableEntity entity, int originalPosition) {
            this.letter = letter;
            this.pinyin = pinyin;
            this.entity = entity;
            this.originalPosition = originalPosition;
        }

        static Row title(String letter) {
            return new Row(letter, "", null, -1);
        }

        static Row content(String letter, String pinyin, IndexableEntity entity, int originalPosition) {
            return new Row(letter, pinyin, entity, originalPosition);
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).entity == null ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                @SuppressWarnings({"unchecked", "rawtypes"})
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    IndexableAdapter.OnItemContentClickListener listener =
                            adapter == null ? null : adapter.getOnItemContentClickListener();
                    if (listener == null || position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Row row = rows.get(position);
                    listener.onItemClick(v, row.originalPosition, position, row.entity);
                }
            });
            return holder;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.entity == null) {
                adapter.onBindTitleViewHolder(holder, row.letter);
            } else {
                ((IndexableAdapter) adapter).onBindContentViewHolder(holder, row.entity);
            }
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : rows.size();
        }
    }

    private final class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> letters = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setColor(0xFF666666);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                    context.getResources().getDisplayMetrics()));
        }

        void setLetters(List<String> letters) {
            this.letters = letters;
            invalidate();
        }

        private float rowHeight() {
            float max = paint.getTextSize() * 1.6f;
            return letters.isEmpty() ? max : Math.min(max, (float) getHeight() / letters.size());
        }

        private float top() {
            return (getHeight() - rowHeight() * letters.size()) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float h = rowHeight();
            float y = top();
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (String letter : letters) {
                canvas.drawText(letter, getWidth() / 2f, y + h / 2f - (fm.ascent + fm.descent) / 2f, paint);
                y += h;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    int index = (int) ((event.getY() - top()) / rowHeight());
                    index = Math.max(0, Math.min(letters.size() - 1, index));
                    String letter = letters.get(index);
                    overlay.setText(letter.toUpperCase(Locale.ROOT));
                    overlay.setVisibility(VISIBLE);
                    scrollToLetter(letter);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    overlay.setVisibility(GONE);
                    return true;
                default:
                    return true;
            }
        }
    }
}
