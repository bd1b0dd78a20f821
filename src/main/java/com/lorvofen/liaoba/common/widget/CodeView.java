/*
 * Shows a verification code as a row of single-character boxes that mirror the text of one
 * EditText. initViews inflates the layout, creates codeLength TextViews sharing the same size and
 * margins, and then attaches a TextWatcher. On each edit the watcher copies character i into box
 * i, blanks and disables the boxes past the text, and tells the listener whether the code is
 * complete.
 */
package com.lorvofen.liaoba.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.tordaza.wagas.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义验证码view
 */

public class CodeView extends RelativeLayout{

    private Context context;
    private CodeInputListener inputFinishListener;
    /**
     * Sets both how many boxes initViews creates and the length at which input counts as finished;
     * it must hold its value before initViews runs.
     */
    private int codeLength=4;
    /**
     * Box i always displays character i of the EditText's text.
     */
    private List<TextView> textViews = new ArrayList<>();
    EditText etCode;
    LinearLayout container;

    public interface CodeInputListener{
        void onCodeChanged(boolean finished,String code);
    }



    public CodeView(Context context) {
        super(context);
        // context is stored before initViews because inflation and the dp conversions read it;
        // every constructor follows this order.
        this.context=context;
        initViews();
    }

    /**
     * 绑定输入更改事件
     * */

    private void bindInputWatcher(){
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = s.length();
                // If the text grows longer than codeLength, the boxes are left as they are,
                // because indexing past the last box would fail.
                if(len<=codeLength){
                    // Example with codeLength 4 and text "12": boxes 2 and 3 are cleared and
                    // disabled, and then boxes 0 and 1 show '1' and '2' and are enabled.
                    for (int i=len;i<codeLength;i++){
                        textViews.get(i).setText("");
                        textViews.get(i).setEnabled(false);
                    }
                    for (int i=0;i<len;i++){
                        textViews.get(i).setText(String.valueOf(s.charAt(i)));
                        textViews.get(i).setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(inputFinishListener!=null){
                    // This runs after every edit. finished is true only when the length exactly
                    // equals codeLength, so "1234" gives true and "123" gives false, and the
                    // current text is passed in either case.
                    inputFinishListener.onCodeChanged(s.length()==codeLength,s.toString());
                }
            }
        });
    }

    /**
     * 初始化视图
     * */
    private void initViews(){
        // With attachToRoot true, inflate returns this view itself, so the lookups that follow
        // search the inflated children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_code_view, this,true);
        container = (LinearLayout) rootView.findViewById(R.id.ll);
        etCode = (EditText) rootView.findViewById(R.id.et_code);
        // One params object is shared by all the boxes, giving each a size of 49 by 53 dp and a 10
        // dp margin on every side.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(DensityUtils.dp2px(context,49),DensityUtils.dp2px(context,53));
        int margin = DensityUtils.dp2px(context,10);
        params.setMargins(margin,margin,margin,margin);
        for(int i=0;i<codeLength;i++){
            TextView textView = new TextView(context);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ResourceCompat.getColorCompat(context,R.color.verify_code_color));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResourceCompat.getDimensionSize(context,R.dimen.textSize20));
            // Each box starts disabled, meaning empty; onTextChanged enables a box only while it
            // holds a character.
            textView.setEnabled(false);
            textView.setBackground(ResourceCompat.getDrawableCompat(context,R.drawable.bg_code_view_text));
            textViews.add(textView);
            container.addView(textView);
        }
        bindInputWatcher();
    }

    /**
     * 获取输入的验证码
     * */
    public String getCode(){
        return etCode.getEditableText().toString();
    }

    /**
     * 获取输入的edittext
     * */

    public EditText getEtCode(){
        return etCode;
    }

    /**
     * 设置验证输入完成监听
     * @param inputFinishListenter
     * */
    public void setInputFinishListenter(CodeInputListener inputFinishListenter){
        this.inputFinishListener = inputFinishListenter;
    }



    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initViews();
    }

    public CodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initViews();
    }
}
