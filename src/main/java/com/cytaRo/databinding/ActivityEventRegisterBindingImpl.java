/*
 * Binds an event registration layout with ten player entries to typed fields, evaluating no
 * expressions. Each player has an lr_ LinearLayout, a fee-type Spinner and EditTexts for email,
 * first and last name; all players but the second also have a details TextView. Event image, name,
 * date, description, fee and a register Button are bound as well. The static table gives 71 ids
 * their slots, mapBindings fills a 72-slot array, and the constructor casts every slot in order.
 * After that only the dirty flag changes between 0x1 and 0.
 */
package com.cytaRo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytaRo.R;

public class ActivityEventRegisterBindingImpl extends ActivityEventRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow alphabetical id order, not player order: the eighth player's ids take slots
        // 3 to 7, the fifth's 8 to 12 and the first's 13 to 17.
        sViewsWithIds.put(R.id.all_lr_layout, 1);
        // btn_register in slot 2 is the only Button; txt_register in slot 70 is a TextView.
        sViewsWithIds.put(R.id.btn_register, 2);
        sViewsWithIds.put(R.id.eight_txt_player_details, 3);
        sViewsWithIds.put(R.id.eight_txt_player_email, 4);
        sViewsWithIds.put(R.id.eight_txt_player_first_name, 5);
        sViewsWithIds.put(R.id.eight_txt_player_last_name, 6);
        sViewsWithIds.put(R.id.eightt_player_fee_type, 7);
        sViewsWithIds.put(R.id.fifth_player_fee_type, 8);
        sViewsWithIds.put(R.id.fifth_txt_player_details, 9);
        sViewsWithIds.put(R.id.fifth_txt_player_email, 10);
        sViewsWithIds.put(R.id.fifth_txt_player_first_name, 11);
        sViewsWithIds.put(R.id.fifth_txt_player_last_name, 12);
        sViewsWithIds.put(R.id.first_player_email, 13);
        sViewsWithIds.put(R.id.first_player_fee_type, 14);
        sViewsWithIds.put(R.id.first_player_first_name, 15);
        sViewsWithIds.put(R.id.first_player_last_name, 16);
        sViewsWithIds.put(R.id.first_txt_player_details, 17);
        sViewsWithIds.put(R.id.fourth_player_fee_type, 18);
        sViewsWithIds.put(R.id.fourth_txt_player_details, 19);
        sViewsWithIds.put(R.id.fourth_txt_player_email, 20);
        sViewsWithIds.put(R.id.fourth_txt_player_first_name, 21);
        sViewsWithIds.put(R.id.fourth_txt_player_last_name, 22);
        sViewsWithIds.put(R.id.img_event, 23);
        // The ten lr_ row layouts take consecutive slots 24 to 33, again in alphabetical rather
        // than player order.
        sViewsWithIds.put(R.id.lr_eight_player, 24);
        sViewsWithIds.put(R.id.lr_fifth_player, 25);
        sViewsWithIds.put(R.id.lr_first_player, 26);
        sViewsWithIds.put(R.id.lr_fourth_player, 27);
        sViewsWithIds.put(R.id.lr_nine_player, 28);
        sViewsWithIds.put(R.id.lr_second_player, 29);
        sViewsWithIds.put(R.id.lr_seven_player, 30);
        sViewsWithIds.put(R.id.lr_sixth_player, 31);
        sViewsWithIds.put(R.id.lr_tenth_player, 32);
        sViewsWithIds.put(R.id.lr_third_player, 33);
        sViewsWithIds.put(R.id.nine_player_fee_type, 34);
        sViewsWithIds.put(R.id.nine_txt_player_details, 35);
        sViewsWithIds.put(R.id.nine_txt_player_email, 36);
        sViewsWithIds.put(R.id.nine_txt_player_first_name, 37);
        sViewsWithIds.put(R.id.nine_txt_player_last_name, 38);
        // The second player has no details TextView in this table, so that player's ids fill only
        // four slots, 39 to 42.
        sViewsWithIds.put(R.id.second_player_fee_type, 39);
        sViewsWithIds.put(R.id.second_txt_player_email, 40);
        sViewsWithIds.put(R.id.second_txt_player_first_name, 41);
        sViewsWithIds.put(R.id.second_txt_player_last_name, 42);
        sViewsWithIds.put(R.id.seven_player_fee_type, 43);
        sViewsWithIds.put(R.id.seven_txt_player_details, 44);
        sViewsWithIds.put(R.id.seven_txt_player_email, 45);
        sViewsWithIds.put(R.id.seven_txt_player_first_name, 46);
        sViewsWithIds.put(R.id.seven_txt_player_last_name, 47);
        sViewsWithIds.put(R.id.six_player_fee_type, 48);
        sViewsWithIds.put(R.id.sixth_txt_player_details, 49);
        sViewsWithIds.put(R.id.sixth_txt_player_email, 50);
        sViewsWithIds.put(R.id.sixth_txt_player_first_name, 51);
        sViewsWithIds.put(R.id.sixth_txt_player_last_name, 52);
        // Slot 53 (spinner) and slot 71 (txt_spinner_1_quantity) are both cast to Spinner and
        // belong to no player.
        sViewsWithIds.put(R.id.spinner, 53);
        sViewsWithIds.put(R.id.tenth_player_fee_type, 54);
        sViewsWithIds.put(R.id.tenth_txt_player_details, 55);
        sViewsWithIds.put(R.id.tenth_txt_player_email, 56);
        sViewsWithIds.put(R.id.tenth_txt_player_first_name, 57);
        sViewsWithIds.put(R.id.tenth_txt_player_last_name, 58);
        sViewsWithIds.put(R.id.third_player_fee_type, 59);
        sViewsWithIds.put(R.id.third_txt_player_details, 60);
        sViewsWithIds.put(R.id.third_txt_player_email, 61);
        sViewsWithIds.put(R.id.third_txt_player_first_name, 62);
        sViewsWithIds.put(R.id.third_txt_player_last_name, 63);
        // Slot 64 is an included toolbar, bound through GolflerToolbarNormalBinding instead of
        // cast.
        sViewsWithIds.put(R.id.toolbar, 64);
        sViewsWithIds.put(R.id.txtDate, 65);
        sViewsWithIds.put(R.id.txt_event_description, 66);
        sViewsWithIds.put(R.id.txt_event_name, 67);
        sViewsWithIds.put(R.id.txt_fee, 68);
        // txt_player_details in slot 69 is separate from each player's own details TextView.
        sViewsWithIds.put(R.id.txt_player_details, 69);
        sViewsWithIds.put(R.id.txt_register, 70);
        sViewsWithIds.put(R.id.txt_spinner_1_quantity, 71);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEventRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 72 slots: the root at 0 plus the 71 ids above; the count must stay one above the highest
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private ActivityEventRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order and must match the superclass constructor's parameters one
        // by one. If an id is inserted to keep alphabetical order, every later slot number and its
        // cast move by one, in both the table and here. Example: slot 13, first_player_email, is
        // the thirteenth view argument and is cast to EditText. Many neighbouring slots share a
        // type, so a slip often still casts without error.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[38]
            , (android.widget.Spinner) bindings[39]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[42]
            , (android.widget.Spinner) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[47]
            , (android.widget.Spinner) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[52]
            , (android.widget.Spinner) bindings[53]
            , (android.widget.Spinner) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[58]
            , (android.widget.Spinner) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.EditText) bindings[61]
            , (android.widget.EditText) bindings[62]
            , (android.widget.EditText) bindings[63]
            , (bindings[64] != null) ? com.cytaRo.databinding.GolflerToolbarNormalBinding.bind((View) bindings[64]) : null
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.Spinner) bindings[71]
            );
        // The root at slot 0 is the only mapped view not passed to the superclass; it is kept here
        // instead.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set: it marks the binding dirty and calls requestRebind, which
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses, because there are no variables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones initial value before the
            // constructor body runs; it is read under the same lock as the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to super, false is returned and no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind applies nothing to the views and only resets the flag, so hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
