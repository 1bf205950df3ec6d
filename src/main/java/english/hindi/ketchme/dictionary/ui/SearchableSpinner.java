package english.hindi.ketchme.dictionary.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import english.hindi.ketchme.dictionary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A element that functions like a Spinner but can be searched. Only inherits the items that are
 * loaded in as adapter. Handles the FragmentManager behaviour, so whenever necessary
 * onSearchTextChangedListener can be used to adjust the search results.
 */
public class SearchableSpinner extends AppCompatSpinner implements View.OnTouchListener, SearchDialog.SearchDialogListener {
    /**
     * Set just before the hint adapter is installed, so the override below passes that adapter
     * straight to super without taking it as the real one.
     */
    private boolean skipNextAdapter; //Set when the next adapter is the hint adapter set by
    // this class itself.
    //xml attributes meant to personalize SearchableSpinner

    private Context context;
    private String hint;


    //View fields
    private SearchDialog dialog = null;
    private List items;
    private boolean adapterSet = false;
    private ArrayAdapter originalAdapter;


    /**
     * SearchableSpinner class constructor.
     *
     * @param context Context you are currently on
     * @param attrs   xml specified SearchableSpinner attributes that are defined
     *                in the styleable 'SearchableSpinner'
     */
    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        //1. Extract the XML attributes from style if they can be found
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SearchableSpinner);
        int count = typedArray.getIndexCount();

        //2. Setup the behaviour according to specified attributes
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);

            //See if each parameter can be filled.
            switch (attr) {
                case R.styleable.SearchableSpinner_hintText:
                    // The hint must be read before setUpDialog, which decides from it whether to
                    // install the hint adapter.
                    hint = typedArray.getString(attr);
                    break;
                default:
                    break;
            }
        }
        typedArray.recycle();

        //3. Setup the Diaologfragment
        setUpDialog();
    }

    /**
     * Set up the SearchableSpinner. Makes sure OnTouch, showing the dialog and setting the
     * onSearchTextChangedListener works as intended.
     */
    private void setUpDialog() {
        // items is the list handed to the dialog, and onTouch refills it before every show.
        items = new ArrayList();
        dialog = SearchDialog.newInstance(items);
        dialog.setOnItemSelectedListener(this);

        //on the click of the view show the dialogfragment
        this.setOnTouchListener(this);

        // This may still be null, since adapters are usually set after construction; later
        // setAdapter calls overwrite it.
        originalAdapter = (ArrayAdapter) getAdapter();

        if (!TextUtils.isEmpty(hint)) {
            ArrayAdapter hintAdapter = new ArrayAdapter<String>(context,
                    android.R.layout.simple_list_item_1,
                    new String[]{hint});

            skipNextAdapter = true;
            setAdapter(hintAdapter);
        }
    }

    /**
     * Find the closest activity you are currently working on.
     *
     * @param context Context you are currently on.
     * @return The closest Activity you are currently working on.
     */
    private Activity findActivity(Context context) {
        // Walks down the ContextWrapper chain until an Activity is found; returns null if the
        // chain ends without one.
        if (context == null)
            return null;

        if (context instanceof Activity)
            return (Activity) context;

        if (context instanceof ContextWrapper)
            return findActivity(((ContextWrapper) context).getBaseContext());

        return null;
    }

    //---------------------------------OVERRIDE OF A LISTENER FROM THE DIALOG-----

    /**
     * Called by the dialog after the user has selected an item, so that the selection is
     * shown by this spinner. See also {@link SearchDialog}.
     */
    @Override
    public void onItemSelected(Object obj, int position) {
        // While the hint adapter is still installed, this position refers to the one-row hint
        // list, so the selection is repeated below once the real adapter is back.
        setSelection(items.indexOf(obj));

        if (!adapterSet) {
            // adapterSet must be true before setAdapter runs, otherwise the override would install
            // the hint adapter again instead of the real one.
            adapterSet = true;
            setAdapter(originalAdapter);
            setSelection(items.indexOf(obj));
        }


    }

    //---------------------------------GETTERS AND SETTERS OVERRIDE------------------------------
    /*
    Override of the super in order to show an empty spinner in case a hint is set.
     */
    @Override
    public Object getSelectedItem() {
        //Return null if the adapter is currently set on the hint,
        // i.e. before selection.
        return (!TextUtils.isEmpty(hint)
                && !adapterSet ? null : super.getSelectedItem());
    }

    /**
     * Reports -1 while only the hint is showing, matching the null from getSelectedItem.
     */
    @Override
    public int getSelectedItemPosition() {
        return (!TextUtils.isEmpty(hint)
                && !adapterSet ? -1 : super.getSelectedItemPosition());
    }

    //------------------------------INHERITED METHOD OVERRIDES------------------------------------

    /**
     * On Touch of the element show a dialogfragment to specify the search.
     *
     * @param view  View the user has touched, should be the spinner
     * @param event Action that has been triggered.
     * @return Always true, the touch is consumed
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A dialog that is already showing is not shown again; the touch is still consumed.
        if (dialog.isAdded())
            return true;

        // Showing only on ACTION_UP opens the dialog once per tap. Always returning true keeps the
        // built-in spinner dropdown from opening.
        if (event.getAction() == MotionEvent.ACTION_UP && originalAdapter != null) {
            // The list is cleared and refilled rather than replaced, so it stays the same object
            // passed to SearchDialog.newInstance.
            items.clear();

            for (int i = 0; i < originalAdapter.getCount(); i++) {
                items.add(originalAdapter.getItem(i));
            }

            // "TAG" is the fragment tag the dialog is added under.
            dialog.show(findActivity(context).getFragmentManager(), "TAG");
        }

        return true;
    }


    /**
     * Set the OnSearchTextChangedListener so the logic to handle the searching is fully inside
     * the {@link SearchableSpinner} class.
     *
     * @param onSearchTextChangedListener Listener with logic to handle search.
     */
    public void setOnSearchTextChangedListener(SearchDialog.SearchTextListener onSearchTextChangedListener) {
        dialog.setOnSearchTextChangedListener(onSearchTextChangedListener);
    }

    public void setPositiveButton(String strPositiveButton) {
        dialog.setPositiveButton(strPositiveButton);
    }

    public void setTitle(String strTitle) {
        dialog.setTitle(strTitle);
    }

    //-----------------------------------HINT REGION BELOW-----------------------------------------

    /**
     * Override to make sure the hint is set above everything. If this is not an intended adapter,
     * load it.
     *
     * @param adapter new Adapter to be set.
     */
    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        if(!skipNextAdapter)
        {
            //Remember the adapter that holds the real items
            originalAdapter = (ArrayAdapter) adapter;

            // Until the first selection, the real items are kept aside and a one-row adapter
            // holding only the hint is displayed.
            if(!TextUtils.isEmpty(hint) && !adapterSet)
            {
                ArrayAdapter hintAdapter = new ArrayAdapter<String> (
                        context,R.layout.country_spinner_item,
                        new String [] { hint }
                );

                super.setAdapter(hintAdapter);
            } else
            {
                super.setAdapter(adapter);
            }

        } else
        {
            // Only the one call right after skipNextAdapter was set is skipped; later calls are
            // handled normally.
            skipNextAdapter = false;
            super.setAdapter(adapter);
        }
    }
}
