// Stand-in for Broccoli (me.samlss.broccoli), not served by the registry.
package me.samlss.broccoli;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Grey placeholders over views while their data loads: show() covers each view's content with a
 * grey block, removeAllPlaceholders() gives the views back their own look.
 */
public class Broccoli {
    private static final int PLACEHOLDER_COLOR = Color.parseColor("#dddddd");

    private final List<View> views = new ArrayList<>();
    private final List<Drawable> backgrounds = new ArrayList<>();
    private final List<Integer> textColors = new ArrayList<>();
    private boolean shown;

    public Broccoli addPlaceholders(View... placeholders) {
        for (View view : placeholders) {
            if (view != null && !views.contains(view)) {
                views.add(view);
                backgrounds.add(null);
                textColors.add(null);
                if (shown) {
                    cover(views.size() - 1);
                }
            }
        }
        return this;
    }

    public void show() {
        if (!shown) {
            shown = true;
            for (int i = 0; i < views.size(); i++) {
                cover(i);
            }
        }
    }

    public void removeAllPlaceholders() {
        if (shown) {
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                view.setBackground(backgrounds.get(i));
                if (view instanceof TextView && textColors.get(i) != null) {
                    ((TextView) view).setTextColor(textColors.get(i));
                }
            }
        }
        shown = false;
        views.clear();
        backgrounds.clear();
        textColors.clear();
    }

    private void cover(int index) {
        View view = views.get(index);
        backgrounds.set(index, view.getBackground());
        view.setBackgroundColor(PLACEHOLDER_COLOR);
        if (view instanceof TextView) {
            textColors.set(index, ((TextView) view).getCurrentTextColor());
            ((TextView) view).setTextColor(Color.TRANSPARENT);
        }
    }
}
