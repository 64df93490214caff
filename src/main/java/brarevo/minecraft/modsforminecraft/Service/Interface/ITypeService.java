/*
 * Contract for obtaining all item Types given an activity, plus getTypeName, which takes a name
 * and returns nothing.
 */
package brarevo.minecraft.modsforminecraft.Service.Interface;

import android.app.Activity;

import java.util.List;

import brarevo.minecraft.modsforminecraft.Network.Models.Type;

public interface ITypeService {

    public List<Type> getAllType(Activity activity);
    public void getTypeName(String name);
}
