/*
 * Accumulates styled text in a SpannableStringBuilder. The Builder holds one pending piece and the
 * spans requested for it, and commit appends that piece and applies each span over exactly its
 * range. append and create both commit first, so spans never leak onto later text, and into hands
 * the result to a TextView.
 */
package com.lanrotix.jojo.util;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text piece by piece: each setter styles the piece last given to getBuilder or append.
 */
public class RxTextTool {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text;
        /**
         * Spans requested for the pending piece; cleared on each commit.
         */
        private final List<Object> spans = new ArrayList<>();
        /**
         * Set once any click span is added, so into knows to install a movement method.
         */
        private boolean clickable;

        private Builder(CharSequence text) {
            this.text = text;
        }

        public Builder append(CharSequence text) {
            commit();
            this.text = text;
            return this;
        }

        public Builder setForegroundColor(int color) {
            spans.add(new ForegroundColorSpan(color));
            return this;
        }

        public Builder setBackgroundColor(int color) {
            spans.add(new BackgroundColorSpan(color));
            return this;
        }

        public Builder setAlign(Layout.Alignment align) {
            spans.add(new AlignmentSpan.Standard(align));
            return this;
        }

        public Builder setProportion(float proportion) {
            spans.add(new RelativeSizeSpan(proportion));
            return this;
        }

        public Builder setUnderline() {
            spans.add(new UnderlineSpan());
            return this;
        }

        public Builder setStrikethrough() {
            spans.add(new StrikethroughSpan());
            return this;
        }

        public Builder setClickSpan(ClickableSpan clickSpan) {
            spans.add(clickSpan);
            clickable = true;
            return this;
        }

        public SpannableStringBuilder create() {
            // Calling create again commits nothing new, since text is null after a commit, and
            // returns the same builder.
            commit();
            return builder;
        }

        public void into(TextView textView) {
            if (clickable) {
                // A ClickableSpan only receives taps when the TextView has LinkMovementMethod.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView.setText(create());
        }

        private void commit() {
            // With no pending piece, for example after append(null), the queued spans stay and
            // apply to the next piece.
            if (text == null) {
                return;
            }
            int start = builder.length();
            builder.append(text);
            for (Object span : spans) {
                // EXCLUSIVE_EXCLUSIVE keeps text appended later out of the span:
                // getBuilder("a").setUnderline().append("bc") underlines only [0, 1).
                builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spans.clear();
            text = null;
        }
    }
}
