/*
 * Single-method callback signalling completion, with no result or error passed.
 */
package brarevo.minecraft.modsforminecraft.Service.Interface;

public interface ZipListener {
    public void onCompleted();
}
