/*
 * Contract for obtaining an anjlab BillingProcessor for a given context.
 */
package brarevo.minecraft.modsforminecraft.Service.Interface;

import android.content.Context;

import com.anjlab.android.iab.v3.BillingProcessor;

public interface IInAppBillingService {
    public BillingProcessor getBillingProcessor(Context context);
}
