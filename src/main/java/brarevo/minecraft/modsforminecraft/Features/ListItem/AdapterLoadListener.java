/*
 * Callback a list adapter invokes when it finishes loading.
 */
package brarevo.minecraft.modsforminecraft.Features.ListItem;

public interface AdapterLoadListener {
  void onLoadFinish();
}
