/*
 * Builds the language section of a curriculum editor: onViewCreated wires the back, save and
 * submit buttons, attaches a MultiTypeAdapter2 backed by groupList, and reads the curriculum JSON
 * into per-category entry arrays. Eight fixed languages are then matched by name against the
 * stored language entries, copying their ids and fluency, and each becomes one group in groupList
 * with a header row and a single child row sharing the same SelectedLevel. Groups whose level is
 * above zero are expanded, and the adapter is refreshed once at the end. groupList and languages
 * are used without null checks, so both must hold objects before the view is created.
 */
package app.support2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.ui.ExpandableItemList;
import app.ui.MultiTypeAdapter2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ClickAction;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CurriculumFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Input JSON read in onViewCreated; when null, no categories are parsed and every language is
     * listed without stored data.
     */
    public JSONObject curriculum;

    public JSONArray firstCategoryEntries;

    public JSONArray secondCategoryEntries;

    public JSONArray languageEntries;

    public JSONArray fourthCategoryEntries;

    /**
     * Groups shown by the adapter; onViewCreated appends one group per language.
     */
    public ExpandableItemList groupList;

    /**
     * onViewCreated appends the eight fixed languages to this list rather than replacing its
     * contents.
     */
    public ArrayList languages;

    public MultiTypeAdapter2 languageAdapter;

    public RecyclerView languageList;

    public JSONArray categories;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(2131558519, container, false);
    }


    /**
     * Wires the buttons and list, parses curriculum when present, then builds one group per
     * language and refreshes the adapter once.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ExpandableItemList groupListLocal;
        RowType rowTypeItem;

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The back button uses ClickAction 3; the save button gets CurriculoSubmitListener mode 0,
        // and the submit button found at the end gets mode 1.
        View backButton = view.findViewById(2131362870);
        ClickAction clickAction = new ClickAction(3);
        backButton.setOnClickListener(clickAction);
        ImageButton saveButton = (ImageButton) view.findViewById(2131362219);
        CurriculoSubmitListener clickListener = new CurriculoSubmitListener(this, DEFAULT_VALUE);
        saveButton.setOnClickListener(clickListener);
        groupListLocal = groupList;
        RecyclerView recycler = (RecyclerView) view.findViewById(2131362226);
        Intrinsics.checkNotNullParameter(recycler, "<set-?>");
        languageList = recycler;
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter is given the same groupList instance that is filled below, so the final
        // notifyDataSetChanged shows the new groups.
        MultiTypeAdapter2 multiTypeAdapter = new MultiTypeAdapter2(this, groupListLocal);
        languageAdapter = multiTypeAdapter;
        RecyclerView recycler2 = languageList;
        if (recycler2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvIdiomas");
            throw null;
        } else {
            recycler2.setAdapter(multiTypeAdapter);
            if (curriculum != null) {
                try {
                    // Only the first curriculoUsuario record's categories are read; a parse
                    // failure leaves categories as it was, which is null unless set earlier.
                    categories = curriculum.getJSONArray("curriculoUsuario").getJSONObject(DEFAULT_VALUE).getJSONArray("categorias");
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
                JSONArray categoriesRef = categories;
                if (categoriesRef != null) {
                    int categoryId;
                    int categoryCount = categoriesRef.length();
                    // Each category is routed by id_curriculo_categoria, with 3 being the language
                    // list; a category whose id cannot be read is skipped, and a repeated id
                    // overwrites the array stored for the earlier one.
                    for (int index = 0; index < categoryCount; ++index) {
                        try {
                            categoryId = categories.getJSONObject(index).getInt("id_curriculo_categoria");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            continue;
                        }
                        try {
                            if (categoryId == 1) {
                                firstCategoryEntries = categories.getJSONObject(index).getJSONArray("entradas");
                            }
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                        try {
                            if (categoryId == 2) {
                                secondCategoryEntries = categories.getJSONObject(index).getJSONArray("entradas");
                            }
                        } catch (JSONException jsonException2) {
                            jsonException2.printStackTrace();
                        }
                        try {
                            if (categoryId == 3) {
                                languageEntries = categories.getJSONObject(index).getJSONArray("entradas");
                            }
                        } catch (JSONException jsonException3) {
                            jsonException3.printStackTrace();
                        }
                        try {
                            if (categoryId == 4) {
                                fourthCategoryEntries = categories.getJSONObject(index).getJSONArray("entradas");
                            }
                        } catch (JSONException jsonException4) {
                            jsonException4.printStackTrace();
                        }
                    }
                }
            }
            ArrayList languageListRef = languages;
            // Fixed languages in display order; each gets one group even when the stored data has
            // no entry for it.
            SelectedLevel sel = new SelectedLevel("Português");
            languageListRef.add(sel);
            sel = new SelectedLevel("Inglês");
            languageListRef.add(sel);
            sel = new SelectedLevel("Espanhol");
            languageListRef.add(sel);
            sel = new SelectedLevel("Francês");
            languageListRef.add(sel);
            sel = new SelectedLevel("Alemão");
            languageListRef.add(sel);
            sel = new SelectedLevel("Italiano");
            languageListRef.add(sel);
            sel = new SelectedLevel("Chinês");
            languageListRef.add(sel);
            sel = new SelectedLevel("Japonês");
            languageListRef.add(sel);
            int size = languageListRef.size();
            for (int index = DEFAULT_VALUE; index < size; ++index) {
                ResumeSelection group;
                ArrayList groups;
                Object languageItem = languageListRef.get(index);
                Intrinsics.checkNotNullExpressionValue(languageItem, "get(...)");
                SelectedLevel selectedLevel = (SelectedLevel) languageItem;
                // Every stored entry is checked against this language's label; a match copies the
                // entry id, fluency level, label and fluency name into the SelectedLevel, so with
                // two entries for the same language the later one wins. A failed idioma read sets
                // the label to null so that entry cannot match.
                if (languageEntries != null) {
                    int entryCount = languageEntries.length();
                    java.lang.String entryLabel = "";
                    for (int index2 = DEFAULT_VALUE; index2 < entryCount; ++index2) {
                        JSONObject langEntry = null;
                        try {
                            langEntry = languageEntries.getJSONObject(index2);
                        } catch (JSONException jsonException7) {
                            jsonException7.printStackTrace();
                        }
                        try {
                            entryLabel = langEntry.getString("idioma");
                        } catch (JSONException jsonException8) {
                            jsonException8.printStackTrace();
                            entryLabel = null;
                        }
                        if (Intrinsics.areEqual(entryLabel, selectedLevel.label)) {
                            try {
                                selectedLevel.id = langEntry.getInt("id_curriculo_usuario_idioma");
                            } catch (JSONException jsonException9) {
                                jsonException9.printStackTrace();
                            }
                            try {
                                langEntry.getInt("id_curriculo_categoria");
                            } catch (JSONException jsonException10) {
                                jsonException10.printStackTrace();
                            }
                            try {
                                langEntry.getInt("id_curriculo_usuario");
                            } catch (JSONException jsonException11) {
                                jsonException11.printStackTrace();
                            }
                            try {
                                langEntry.getInt("id_idioma");
                            } catch (JSONException jsonException12) {
                                jsonException12.printStackTrace();
                            }
                            try {
                                selectedLevel.level = langEntry.getInt("id_idioma_fluencia");
                            } catch (JSONException jsonException13) {
                                jsonException13.printStackTrace();
                            }
                            try {
                                selectedLevel.label = langEntry.getString("idioma");
                            } catch (JSONException jsonException14) {
                                jsonException14.printStackTrace();
                            }
                            try {
                                selectedLevel.levelName = langEntry.getString("fluencia");
                            } catch (JSONException jsonException15) {
                                jsonException15.printStackTrace();
                            }
                            try {
                                langEntry.getString("data_inclusao");
                            } catch (JSONException jsonException16) {
                                jsonException16.printStackTrace();
                            }
                        }
                    }
                }
                // A header row starts a new group; its selected flag comes from initialExpanded at
                // the same index only when that list is long enough, e.g. with two saved flags
                // only groups 0 and 1 take one.
                RowItem rowItemHeader = new RowItem(RowType.header, selectedLevel);
                groupListLocal.dirty = true;
                group = new ResumeSelection();
                group.item = rowItemHeader;
                groups = groupListLocal.items;
                groups.add(group);
                int groupIndex = groupListLocal.items.size() - 1;
                groups = groupListLocal.initialExpanded;
                if (groups.size() > groupIndex) {
                    group.selected = (Boolean) groups.get(groupIndex);
                }
                // The child row wraps the same SelectedLevel object as the header, and is added to
                // the group just created; the group's item list is created on first use.
                groupIndex = groupListLocal.items.size() - 1;
                rowTypeItem = RowType.item;
                RowItem childItem = new RowItem(rowTypeItem, selectedLevel);
                groupListLocal.dirty = true;
                groups = groupListLocal.items;
                if (((ResumeSelection) groups.get(groupIndex)).items == null) {
                    ((ResumeSelection) groups.get(groupIndex)).items = new ArrayList();
                }
                ArrayList vec = ((ResumeSelection) groups.get(groupIndex)).items;
                Intrinsics.checkNotNull(vec);
                vec.add(childItem);
                // Only languages with a level above zero start expanded, e.g. a matched entry with
                // id_idioma_fluencia 2 expands its group.
                if (selectedLevel.level > DEFAULT_VALUE) {
                    groupListLocal.expandGroup(groupIndex);
                }
            }
            // One refresh after all groups are added.
            RecyclerView.Adapter adapterOld = languageAdapter;
            if (adapterOld != null) {
                adapterOld.notifyDataSetChanged();
            }
            Button submitButton = view.findViewById(2131362227);
            CurriculoSubmitListener submitListener = new CurriculoSubmitListener(this, 1);
            submitButton.setOnClickListener(submitListener);
            return;
        }
    }
}
