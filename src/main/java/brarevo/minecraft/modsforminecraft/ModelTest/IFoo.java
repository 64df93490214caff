/*
 * Declares one no-argument, no-result method, getXY, which Foo implements by logging its
 * coordinates.
 */
package brarevo.minecraft.modsforminecraft.ModelTest;

public interface IFoo {
    void getXY();
}
