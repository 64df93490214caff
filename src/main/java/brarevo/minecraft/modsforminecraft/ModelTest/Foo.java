/*
 * Holds an x and y pair and implements IFoo by writing both values to the error log.
 */
package brarevo.minecraft.modsforminecraft.ModelTest;

import android.util.Log;

public class Foo implements IFoo {
    private static final String TAG = "Foo : ";
    int x ;
    int y ;

    public Foo(int x, int y) {
        this.x = x;
        this.y = y;

    }
    public Foo() {
    }

    @Override
    public void getXY() {
        // The values are joined with no separator, so x=1, y=23 and x=12, y=3 both log "123".
        Log.e(TAG, String.valueOf(x) + String.valueOf(y));
    }


}
