// Stand-in for the country picker (com.mukesh.countrypicker), not served: the subset this app calls.
package com.mukesh.countrypicker;

import android.content.Context;

import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

import java.util.Locale;

/**
 * Countries come from the JDK's locale data (English names); every country has the same
 * placeholder flag. There is no picking dialog.
 */
public class CountryPicker {
    private static final int PLACEHOLDER_FLAG = android.R.drawable.ic_dialog_map;

    private CountryPicker() {
    }

    public Country getCountryByName(String countryName) {
        for (String code : Locale.getISOCountries()) {
            if (new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(countryName)) {
                return new Country(PLACEHOLDER_FLAG);
            }
        }
        return null;
    }

    public static class Builder {
        public Builder with(Context context) {
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker();
        }
    }
}
