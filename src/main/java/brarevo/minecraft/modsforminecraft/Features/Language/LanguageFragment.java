/*
 * Shows a tappable list of languages read from a raw XML resource and stores the chosen language
 * code in the default shared preferences. onCreateView inflates the layout and calls
 * loadLanguageList, which reads the resource into one string, parses it into a DOM document and
 * then calls showListview. That method turns each entry element into a name/code map in the static
 * langList, binds the maps through LanguageAdapter and installs the click handler. A click resets
 * every row title to normal weight, saves the code if it changed, bolds the tapped row, restarts
 * MainActivity and shows a toast.
 */
package brarevo.minecraft.modsforminecraft.Features.Language;

import ZenleNix.View.FragmentPattern;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import brarevo.minecraft.modsforminecraft.Features.Home.MainActivity;
import brarevo.minecraft.modsforminecraft.R;
import brarevo.minecraft.modsforminecraft.Utils.XMLParser;

public class LanguageFragment extends FragmentPattern {

    private ListView list;
    private LanguageAdapter adapter;

    private XMLParser parser = new XMLParser();
    /**
     * Static, so every instance of the fragment shares one list; showListview clears it before
     * refilling, so the most recent load replaces earlier contents.
     */
    public static ArrayList<HashMap<String, String>> langList = new ArrayList<>();
    /**
     * Set by loadLanguageList and read by showListview; it stays null if reading or parsing throws
     * before the assignment.
     */
    private Document doc;

    /**
     * Tag names looked up in the XML: each entry element carries a name and a code child, and the
     * same strings are the keys of each language map.
     */
    public static final String KEY_ENTRY = "entry";
    public static final String KEY_NAME = "name";
    public static final String KEY_CODE = "code";

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_language, container, false);

        // The list must be found before loadLanguageList runs, because showListview sets the
        // adapter and click listener on it.
        list = (ListView) root.findViewById(R.id.list_language);
        // Define the available languages and load it into the list adapter
        loadLanguageList();

        ((MainActivity) getContext()).setBackIcon();

        return root;
    }

    /**
     * Reads the resource as UTF-8 in 1024-character chunks into a StringWriter so the parser gets
     * the whole text at once; the stream is closed in finally whatever the read does, and a parse
     * exception is printed rather than thrown.
     */
    protected void loadLanguageList() {
        // Load languages from xml file
        try {
            InputStream is = getResources().openRawResource(R.raw.language);
            Writer writer = new StringWriter();

            char[] buffer = new char[1024];
            try {
                Reader reader = new BufferedReader(new InputStreamReader(is,
                        "UTF-8"));
                int n;
                // read returns -1 only at end of stream, so the loop ends there and each chunk of
                // n characters is copied as read.
                while ((n = reader.read(buffer)) >= 0) {
                    writer.write(buffer, 0, n);
                }
            } catch (IOException e) {

            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }

            String xml = writer.toString();

            doc = parser.getDomElement(xml);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside the try, so the list is built even after a failed load; with doc still null
        // the lookup in showListview throws into its own catch and no adapter is set.
        showListview();
    }

    private void showListview() {
        // Clearing first keeps repeated loads from appending a second copy of every language.
        langList.clear();
        try {
            // Define all languages to lang HashMap
            NodeList nl = doc.getElementsByTagName(KEY_ENTRY);
            for (int i = 0; i < nl.getLength(); i++) {
                HashMap<String, String> map = new HashMap<>();
                Element e = (Element) nl.item(i);
                map.put(KEY_NAME, parser.getValue(e, KEY_NAME));
                map.put(KEY_CODE, parser.getValue(e, KEY_CODE));
                langList.add(map);
            }
            adapter = new LanguageAdapter(getActivity(), langList);
            list.setAdapter(adapter);
            // Get language on selected position
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // All rows are reset before the tapped one is bolded, so only one row ends
                        // up bold.
                        clearLanguageSelection();
                        HashMap<String, String> mapLanguage = (HashMap<String, String>) adapter.getItem(position);
                        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
                        // The empty default means the first pick on a fresh install always differs
                        // from it and is saved.
                        String previousLanguage = sharedPref.getString("language", "");
                        String selectedLangName = mapLanguage.get(KEY_NAME);
                        String selectedLangCode = mapLanguage.get(KEY_CODE);

                        // Tapping the language already stored skips the write but still bolds the
                        // row, restarts and shows the toast.
                        if (!previousLanguage.equals(selectedLangCode)) {
                            // Save selected language preference
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putString("language", selectedLangCode);
                            // commit writes synchronously, so the value is stored before
                            // MainActivity is started below.
                            editor.commit();
                        }
                        // Mark the selected item
                        TextView tvItemSelected = (TextView) view.findViewById(R.id.tv_title);
                        tvItemSelected.setTypeface(null, Typeface.BOLD);

                        changeLanguage(selectedLangCode);

                        // Display toast message to notice language selected
                        Toast.makeText(getActivity().getApplicationContext(), selectedLangName + " selected !!",
                                Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so if it is already in the task the
     * activities above it, including the one hosting this fragment, are finished.
     */
    private void changeLanguage(String lang_code) {
        Intent i = new Intent(getActivity(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }


    /**
     * Sets every position's title back to normal weight; any exception is printed here, so the
     * click handler still goes on to save and bold the new choice.
     */
    private void clearLanguageSelection() {
        try {
            int itemCount = list.getCount();
            for (int i = 0; i < itemCount; i++) {
                TextView tvItemSelected = (TextView) list.getChildAt(i).findViewById(R.id.tv_title);
                tvItemSelected.setTypeface(null, Typeface.NORMAL);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
