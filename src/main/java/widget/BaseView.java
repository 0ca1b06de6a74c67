/*
 * A View subclass with the two-argument constructor used for XML inflation, plus one public colour
 * field for subclasses.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain View base of the custom loading spinner; keeps the colour that was replaced last.
 */
public class BaseView extends View {

    public int backgroundColor;

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
