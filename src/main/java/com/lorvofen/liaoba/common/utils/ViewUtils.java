/*
 * Builds styled text for TextViews: colored or underlined strings, one-character strings covered
 * by an image span, colored or clickable ranges found by substring or regex, and compound
 * drawables. Resources and colors are fetched through the application instance from
 * BaseApplication or through the TextView's context. Methods that restyle a TextView's text read
 * it as a plain string, so spans already on it are not carried over, and several write the result
 * back with setText.
 */
package com.lorvofen.liaoba.common.utils;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvofen.liaoba.common.base.BaseApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.span.CenteredImageSpan;
import app.span.DrawableSpan;
import app.span.RemoteImageSpan;
import app.span.UrlImageSpan;

public class ViewUtils {

    /**
     * Null or empty input gives an empty SpannableString, not null; otherwise the color, a color
     * int rather than a resource id, covers the whole text.
     */
    public static SpannableString colorText(String text, int color) {
        if (TextUtils.isEmpty(text)) return new SpannableString("");
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Color and underline both cover the whole text, and text must not be null because its length
     * is read without a check.
     */
    public static SpannableString colorUnderlineText(String text, int color) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UnderlineSpan(), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    // 创建 用于占位的 drawable
    public static SpannableString resourceDrawableSpan(int drawableRes) {
        // A single space is the anchor that the image span covers. Bounds are set to the
        // drawable's minimum size because an ImageSpan draws within its drawable's bounds.
        String imgText = " ";
        SpannableString spannableString = new SpannableString(imgText);
        Drawable drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), drawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spannableString.setSpan(new CenteredImageSpan(drawable), 0, imgText.length(), 1);
        return spannableString;
    }

    public static SpannableStringBuilder imageSpanBuilder(Drawable drawable) {
        // The letter "r" only serves as the anchor under the image, and the passed drawable's own
        // bounds are overwritten.
        SpannableStringBuilder sb = new SpannableStringBuilder("r");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        sb.setSpan(new ImageSpan(drawable), 0, sb.length(), 1);
        return sb;
    }

    // 创建 用于占位的 drawable
    public static SpannableString resourceImageSpan(int drawableRes) {
        // Differs from resourceDrawableSpan only in using the platform ImageSpan, whose default
        // vertical alignment is the bottom of the line.
        String imgText = " ";
        SpannableString spannableString = new SpannableString(imgText);
        Drawable drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), drawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spannableString.setSpan(new ImageSpan(drawable), 0, imgText.length(), 1);
        return spannableString;
    }

    // 创建 用于占位的 drawable
    public static SpannableStringBuilder resourceDrawableSpanBuilder(int drawableRes) {
        // Returns a mutable SpannableStringBuilder, to which more text can be appended, with a
        // DrawableSpan over the space.
        String imgText = " ";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(imgText);
        Drawable drawable = ResourceCompat.getDrawableCompat(BaseApplication.getApplicationInstance(), drawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spannableString.setSpan(new DrawableSpan(drawable), 0, imgText.length(), 1);
        return spannableString;
    }

    public static SpannableStringBuilder circleAvatarSpan(String url, int resizeWidth, int size) {
        // size is in dp and converted to pixels for both the placeholder bounds and the span. The
        // URL passes through resizeWidth, which leaves it unchanged if it already has a query or
        // is empty.
        int sizePx = DensityUtils.dp2px(size);
        // An empty GradientDrawable of the target square size is passed as the placeholder.
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setBounds(0, 0, sizePx, sizePx);
        url = ImageUrlUtils.resizeWidth(url, resizeWidth);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(" ");
        RemoteImageSpan imageSpan = new RemoteImageSpan(BaseApplication.getApplicationInstance(), url, sizePx, placeholder);
        spannableString.setSpan(imageSpan, 0, 1, 1);
        return spannableString;
    }

    public static SpannableStringBuilder drawableSpanBuilder(Drawable drawable) {
        // Same as imageSpanBuilder but with a DrawableSpan.
        SpannableStringBuilder sb = new SpannableStringBuilder("r");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        sb.setSpan(new DrawableSpan(drawable), 0, sb.length(), 1);
        return sb;
    }

    public static SpannableString colorMatches(String text, String matchText, int color) {
        SpannableString spannableString = new SpannableString(text);
        // matchText is compiled as a regular expression, so characters such as "." or "+" act as
        // metacharacters and an invalid pattern throws PatternSyntaxException.
        Pattern pattern = Pattern.compile(matchText);
        Matcher matcher = pattern.matcher(spannableString);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Here color is a color resource id resolved for each match, unlike colorText and
            // colorFirstMatch, which take a color int.
            spannableString.setSpan(new ForegroundColorSpan(ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(), color)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    public static SpannableString colorFirstMatch(String text, String matchText, int color) {
        SpannableString spannableString = new SpannableString(text);
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(matchText)) {
            // Only the first occurrence is colored; if matchText is absent or either string is
            // empty, an unstyled copy of text is returned.
            int start = text.indexOf(matchText);
            int end = start + matchText.length();
            if (start >= 0 && end >= 0 && start < text.length() && end <= text.length()) {
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
        }

        return spannableString;
    }

    // 对区间文字着色
    public static void colorRange(TextView tv, int start, int end, int color) {
        // Built from plain text, so any spans already on the TextView are replaced, and color is a
        // resource id. A negative start or end skips the coloring but still resets the text, and
        // end must not exceed the text length.
        Spannable spannableString = new SpannableStringBuilder(tv.getText().toString());
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourceCompat.getColorCompat(tv.getContext(), color));

        if (start >= 0 && end >= 0) {
            spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tv.setText(spannableString);
    }

    public static void setDrawableAt(TextView tv, int icon, int position) {
        Drawable drawable = null;
        if (icon > 0) {
            drawable = ResourceCompat.getDrawableCompat(tv.getContext(), icon);
        }

        if (null != drawable) {
            drawable.setBounds(0, 0, 0, 0);
        }

        // Position codes are 0 start, 1 end, 2 top and 3 bottom in layout-direction-relative
        // order; the other three sides are set to null and other codes leave the TextView
        // untouched. An icon id of 0 or less gives a null drawable, which clears every side.
        if (position == 0) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        } else if (position == 1) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        } else if (position == 3) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable);
        } else if (position == 2) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    /**
     * Uses the same position codes as setDrawableAt, and a null drawable clears every side.
     */
    public static void setDrawable(TextView tv, Drawable drawable, int position) {
        if (null != drawable) {
            drawable.setBounds(0, 0, 0, 0);
        }

        if (position == 0) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        } else if (position == 1) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        } else if (position == 3) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable);
        } else if (position == 2) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    // 设置文字链接
    public static SpannableString linkText(TextView tv, SpannableString ss, String matchText, View.OnClickListener clickListener) {
        // The first occurrence of matchText in the TextView's current text becomes clickable. A
        // passed ss must hold that same text for the indices to line up, and a null ss is built
        // from the text.
        String text = tv.getText().toString();
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(matchText)) {
            // LinkMovementMethod routes touches to ClickableSpans; it is installed before the
            // search, so it stays set even when matchText is not found.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            int start = text.indexOf(matchText);
            int end = start + matchText.length();
            if (start >= 0 && end >= 0 && start < text.length() && end <= text.length()) {
                if (null == ss) {
                    ss = new SpannableString(text);
                }

                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (null != clickListener) {
                            clickListener.onClick(widget);
                        }
                    }

                    // Not calling super keeps the paint's normal text color, so the link stands
                    // out only by its underline.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(ss);
                return ss;
            } else {
                // With no match, and likewise in the outer branch when text or matchText is empty,
                // ss is returned as passed, possibly null, and the TextView's text is left alone.
                return ss;
            }
        } else {
            return ss;
        }
    }

    public static void colorSubstring(TextView tv, String subString, int mainColor, int subColor) {
        String text = tv.getText().toString();
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(subString)) {
            // mainColor and subColor are color resource ids: the TextView's base color becomes
            // mainColor and only the first occurrence of subString gets subColor. When subString
            // is absent, neither color is applied.
            int start = text.indexOf(subString);
            int end = start + subString.length();
            if (start >= 0 && end >= 0 && start < text.length() && end <= text.length()) {
                tv.setTextColor(ResourceCompat.getColorFromApp(mainColor));
                SpannableString ss = new SpannableString(text);
                ss.setSpan(new ForegroundColorSpan(ResourceCompat.getColorFromApp(subColor)),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(ss);
            }
        }

    }

    public static SpannableStringBuilder animatedSpan(TextView tv, String span, String imageUrl, int start, int end) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(span);

        // The image span is sized at 50 dp and given the TextView; it covers start to end of span
        // and is skipped if either index is negative.
        UrlImageSpan urlImageSpan = new UrlImageSpan(BaseApplication.getApplicationInstance(), imageUrl, tv, DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 50f), 33);
        if (start >= 0 && end >= 0) {
            spannableString.setSpan(urlImageSpan, start, end, 1);
        }
        return spannableString;
    }

    /**
     * Sets the flag on the TextView's paint, so the whole text is underlined rather than a range.
     */
    public static void underline(TextView tv) {
        // Underline is added to the existing paint flags, which are kept.
        tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
