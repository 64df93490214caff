// Stand-in for the country picker (com.mukesh.countrypicker), not served: the subset this app calls.
package com.mukesh.countrypicker.listeners;

import com.mukesh.countrypicker.Country;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
