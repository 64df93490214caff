/*
 * Plain ViewPager subclass whose two constructors cover creation from code and inflation from an
 * XML layout, which passes the attributes.
 */
package brarevo.minecraft.modsforminecraft.Features.Home;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager of the home banner and the detail screenshots.
 */
public class PresentationViewPager extends ViewPager {

    public PresentationViewPager(Context context) {
        super(context);
    }

    public PresentationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
