/*
 * Title bar with a search entry that inflates include_header_main and keeps a TextView
 * (search_main) and an EditText (search_main_et) showing the same text, plus back, clear and
 * right-hand buttons. Clicks on the search text, the clear icon and the right text reach the
 * registered MyOnClickListener with 1, 2 and 3. The back button finishes the static
 * BaseActivity.baseActivity with RESULT_OK rather than the view's own context. setSearchMainEt
 * shows the clear icon only for non-empty content, and setmContext toggles it directly.
 */
package com.weltatec.zf.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;

/**
 * 自定义标题栏 带搜索框
 */
public class TitleSearchView extends LinearLayout {

    private MyOnClickListener onAddClickListener;
    private Context mContext;
    private ImageView back;
    private TextView title;
    private TextView right;
    private ImageView empty;
    private LinearLayout barBj;
    private EditText searchMainEt;
    private LinearLayout searchBjLayout;

    /**
     * 设置搜索内容框
     *
     * @param content
     */
    public void setSearchMainEt(String content) {
        // The same text goes to both the EditText and the TextView; an empty or null string hides
        // the clear icon.
        searchMainEt.setText(content);
        title.setText(content);
        if (TextUtils.isEmpty(content)) empty.setVisibility(GONE);
        else empty.setVisibility(VISIBLE);
    }

    public void setSearchHint(String title) {
        // The null check lets this run after the one-argument constructor, which inflates nothing.
        if (null != searchMainEt) {
            searchMainEt.setHint(title);
            this.title.setHint(title);
        }
    }

    /**
     * 获取搜索框
     *
     * @return
     */
    public EditText getSearchMainEt() {
        return searchMainEt;
    }

    /**
     * 设置搜索右侧清空键显示隐藏
     *
     * @param isEmpty
     */
    public void setmContext(boolean isEmpty) {
        // true shows the clear icon and false hides it.
        if (isEmpty) empty.setVisibility(VISIBLE);
        else empty.setVisibility(GONE);
    }

    /**
     * 增加或是分享接口
     *
     * @param onAddClickListener
     */
    public void setOnAddClickListener(MyOnClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }


    /**
     * 此构造不加载布局
     *
     * @param context
     */
    public TitleSearchView(Context context) {
        // The two- and three-argument constructors inflate the layout. After this one every view
        // field is null, and every setter except setSearchHint throws NullPointerException.
        super(context, null);
    }

    /**
     * 此构造加载布局
     *
     * @param context
     * @param attrs
     */
    public TitleSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 加载布局的构造
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */

    public TitleSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mContext must be set before initView, which inflates with it.
        this.mContext = context;
        initView();
    }


    /**
     * 把布局文件转换成view
     */
    private void initView() {
        //设置Layout控件参数
        View inflate = inflate(mContext, R.layout.include_header_main, this);

        back = (ImageView) inflate.findViewById(R.id.back);//返回键
        title = (TextView) inflate.findViewById(R.id.search_main);//筛选查询
        searchMainEt = (EditText) inflate.findViewById(R.id.search_main_et);//筛选查询输入框
        empty = (ImageView) inflate.findViewById(R.id.empty_search_main);//搜索右边清空键
        right = (TextView) inflate.findViewById(R.id.right_text);
        barBj = (LinearLayout) inflate.findViewById(R.id.search_layout);
        searchBjLayout = (LinearLayout) inflate.findViewById(R.id.search_bj_layout);


        back.setOnClickListener(listener);//返回键
        empty.setOnClickListener(listener);//筛选查询清空键
        title.setOnClickListener(listener);//筛选查询
        right.setOnClickListener(listener);
        // When Q.hasNotchInScreen returns true for BaseActivity.baseActivity, search_layout gets
        // 70dp of top padding; the other sides are set to 0.
        if (Q.hasNotchInScreen(BaseActivity.baseActivity)) {
            if (null != barBj)
                barBj.setPadding(0, getResources().getDimensionPixelSize(R.dimen._70dp), 0, 0);
        }
    }

    /**
     * Assigned once super returns, before initView attaches it to the four views.
     */
    private OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back://返回键
                    // Uses the static activity reference, not this view's context, so it does not
                    // depend on how the view was created.
                    BaseActivity.baseActivity.setResult(Activity.RESULT_OK);
                    BaseActivity.baseActivity.finish();
                    break;
                case R.id.search_main://筛选查询键
                    if (null != onAddClickListener) {
                        onAddClickListener.onClicktr(v, 1);
                    }
                    break;
                case R.id.empty_search_main://筛选查询清空键
                    if (null != onAddClickListener) {
                        // The listener is told first and the text is cleared afterwards; with no
                        // listener set, neither happens.
                        onAddClickListener.onClicktr(v, 2);
                        setSearchMainEt("");
                    }
                    break;
                case R.id.right_text://右侧按钮
                    // 3 for the right-hand text, following 1 for the search text and 2 for the
                    // clear icon.
                    if (null != onAddClickListener)
                        onAddClickListener.onClicktr(v, 3);
                    break;

            }
        }
    };

}
