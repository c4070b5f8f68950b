/*
 * Exposes typed references to the 29 required views of the fragment_member_family layout, whose
 * root is a ConstraintLayout. The views are an app bar and toolbar, two buttons, a content
 * container, eleven TextInputLayouts each with an input field, a RecyclerView and a text view.
 * inflate creates the layout and passes its root to bind. bind looks up every view by ID in a
 * fixed order and fills the private constructor only when all are present. Otherwise it throws,
 * naming the first ID that was not found.
 */
package ru.dorrodor.soft.socuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.dorrodor.soft.socuslugi.R;

public final class FragmentMemberFamilyBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot with its type narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  /**
   * buttonAttachDocument is typed MaterialButton while buttonSave is a plain Button. Each declared
   * type must match the view class in the layout, or the assignment from findChildViewById in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonAttachDocument;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final LinearLayoutCompat contentContainer;

  /**
   * Each TextInputLayout and its like-named input field have separate IDs and are looked up
   * independently, so both must exist in the layout.
   */
  @NonNull
  public final TextInputLayout editAddress;

  @NonNull
  public final TextInputEditText editAddressField;

  @NonNull
  public final TextInputLayout editBirthday;

  @NonNull
  public final TextInputEditText editBirthdayField;

  @NonNull
  public final TextInputLayout editCitizenshipDate;

  @NonNull
  public final TextInputEditText editCitizenshipDateField;

  @NonNull
  public final TextInputLayout editCitizenshipType;

  /**
   * editCitizenshipTypeField, editDocumentTypeField, editGenderField and editRelationField are
   * MaterialAutoCompleteTextView. The other seven input fields are TextInputEditText.
   */
  @NonNull
  public final MaterialAutoCompleteTextView editCitizenshipTypeField;

  @NonNull
  public final TextInputLayout editDocumentType;

  @NonNull
  public final MaterialAutoCompleteTextView editDocumentTypeField;

  @NonNull
  public final TextInputLayout editFirstName;

  @NonNull
  public final TextInputEditText editFirstNameField;

  /**
   * The gender pair breaks the naming pattern: the field is editGenderField, but its layout is
   * editGenderType, not editGender.
   */
  @NonNull
  public final MaterialAutoCompleteTextView editGenderField;

  @NonNull
  public final TextInputLayout editGenderType;

  @NonNull
  public final TextInputLayout editLastName;

  @NonNull
  public final TextInputEditText editLastNameField;

  @NonNull
  public final TextInputLayout editMiddleName;

  @NonNull
  public final TextInputEditText editMiddleNameField;

  @NonNull
  public final TextInputLayout editRelation;

  @NonNull
  public final MaterialAutoCompleteTextView editRelationField;

  @NonNull
  public final TextInputLayout editSnils;

  @NonNull
  public final TextInputEditText editSnilsField;

  @NonNull
  public final RecyclerView listRegDocument;

  @NonNull
  public final AppCompatTextView textPeriod;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Arguments are positional and many share a type; editAddress and editBirthday, for instance,
   * are both TextInputLayout. Swapping two such arguments here or in the call in bind would still
   * compile but leave fields pointing at the wrong views.
   */
  private FragmentMemberFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull MaterialButton buttonAttachDocument,
      @NonNull Button buttonSave, @NonNull LinearLayoutCompat contentContainer,
      @NonNull TextInputLayout editAddress, @NonNull TextInputEditText editAddressField,
      @NonNull TextInputLayout editBirthday, @NonNull TextInputEditText editBirthdayField,
      @NonNull TextInputLayout editCitizenshipDate,
      @NonNull TextInputEditText editCitizenshipDateField,
      @NonNull TextInputLayout editCitizenshipType,
      @NonNull MaterialAutoCompleteTextView editCitizenshipTypeField,
      @NonNull TextInputLayout editDocumentType,
      @NonNull MaterialAutoCompleteTextView editDocumentTypeField,
      @NonNull TextInputLayout editFirstName, @NonNull TextInputEditText editFirstNameField,
      @NonNull MaterialAutoCompleteTextView editGenderField,
      @NonNull TextInputLayout editGenderType, @NonNull TextInputLayout editLastName,
      @NonNull TextInputEditText editLastNameField, @NonNull TextInputLayout editMiddleName,
      @NonNull TextInputEditText editMiddleNameField, @NonNull TextInputLayout editRelation,
      @NonNull MaterialAutoCompleteTextView editRelationField, @NonNull TextInputLayout editSnils,
      @NonNull TextInputEditText editSnilsField, @NonNull RecyclerView listRegDocument,
      @NonNull AppCompatTextView textPeriod, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.buttonAttachDocument = buttonAttachDocument;
    this.buttonSave = buttonSave;
    this.contentContainer = contentContainer;
    this.editAddress = editAddress;
    this.editAddressField = editAddressField;
    this.editBirthday = editBirthday;
    this.editBirthdayField = editBirthdayField;
    this.editCitizenshipDate = editCitizenshipDate;
    this.editCitizenshipDateField = editCitizenshipDateField;
    this.editCitizenshipType = editCitizenshipType;
    this.editCitizenshipTypeField = editCitizenshipTypeField;
    this.editDocumentType = editDocumentType;
    this.editDocumentTypeField = editDocumentTypeField;
    this.editFirstName = editFirstName;
    this.editFirstNameField = editFirstNameField;
    this.editGenderField = editGenderField;
    this.editGenderType = editGenderType;
    this.editLastName = editLastName;
    this.editLastNameField = editLastNameField;
    this.editMiddleName = editMiddleName;
    this.editMiddleNameField = editMiddleNameField;
    this.editRelation = editRelation;
    this.editRelationField = editRelationField;
    this.editSnils = editSnils;
    this.editSnilsField = editSnilsField;
    this.listRegDocument = listRegDocument;
    this.textPeriod = textPeriod;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because the inflater would then return the
    // parent instead of the layout root. addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_member_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not inflate anything. It only searches the views below rootView for each ID, so it
   * also works on a root inflated elsewhere.
   */
  @NonNull
  public static FragmentMemberFamilyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw after it. id is assigned before every
    // lookup, so after the break it names the view that was missing.
    missingId: {
      id = R.id.appBarContainer;
      AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.buttonAttachDocument;
      MaterialButton buttonAttachDocument = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttachDocument == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayoutCompat contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.editAddress;
      TextInputLayout editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editAddressField;
      // The input field is searched from rootView, not from editAddress, so it is found anywhere
      // below the root whatever its nesting.
      TextInputEditText editAddressField = ViewBindings.findChildViewById(rootView, id);
      if (editAddressField == null) {
        break missingId;
      }

      id = R.id.editBirthday;
      TextInputLayout editBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.editBirthdayField;
      TextInputEditText editBirthdayField = ViewBindings.findChildViewById(rootView, id);
      if (editBirthdayField == null) {
        break missingId;
      }

      id = R.id.editCitizenshipDate;
      TextInputLayout editCitizenshipDate = ViewBindings.findChildViewById(rootView, id);
      if (editCitizenshipDate == null) {
        break missingId;
      }

      id = R.id.editCitizenshipDateField;
      TextInputEditText editCitizenshipDateField = ViewBindings.findChildViewById(rootView, id);
      if (editCitizenshipDateField == null) {
        break missingId;
      }

      id = R.id.editCitizenshipType;
      TextInputLayout editCitizenshipType = ViewBindings.findChildViewById(rootView, id);
      if (editCitizenshipType == null) {
        break missingId;
      }

      id = R.id.editCitizenshipTypeField;
      MaterialAutoCompleteTextView editCitizenshipTypeField = ViewBindings.findChildViewById(rootView, id);
      if (editCitizenshipTypeField == null) {
        break missingId;
      }

      id = R.id.editDocumentType;
      TextInputLayout editDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (editDocumentType == null) {
        break missingId;
      }

      id = R.id.editDocumentTypeField;
      MaterialAutoCompleteTextView editDocumentTypeField = ViewBindings.findChildViewById(rootView, id);
      if (editDocumentTypeField == null) {
        break missingId;
      }

      id = R.id.editFirstName;
      TextInputLayout editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.editFirstNameField;
      TextInputEditText editFirstNameField = ViewBindings.findChildViewById(rootView, id);
      if (editFirstNameField == null) {
        break missingId;
      }

      // This is the only pair looked up field first and layout second. When both are missing,
      // R.id.editGenderField is the ID reported.
      id = R.id.editGenderField;
      MaterialAutoCompleteTextView editGenderField = ViewBindings.findChildViewById(rootView, id);
      if (editGenderField == null) {
        break missingId;
      }

      id = R.id.editGenderType;
      TextInputLayout editGenderType = ViewBindings.findChildViewById(rootView, id);
      if (editGenderType == null) {
        break missingId;
      }

      id = R.id.editLastName;
      TextInputLayout editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.editLastNameField;
      TextInputEditText editLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (editLastNameField == null) {
        break missingId;
      }

      id = R.id.editMiddleName;
      TextInputLayout editMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (editMiddleName == null) {
        break missingId;
      }

      id = R.id.editMiddleNameField;
      TextInputEditText editMiddleNameField = ViewBindings.findChildViewById(rootView, id);
      if (editMiddleNameField == null) {
        break missingId;
      }

      id = R.id.editRelation;
      TextInputLayout editRelation = ViewBindings.findChildViewById(rootView, id);
      if (editRelation == null) {
        break missingId;
      }

      id = R.id.editRelationField;
      MaterialAutoCompleteTextView editRelationField = ViewBindings.findChildViewById(rootView, id);
      if (editRelationField == null) {
        break missingId;
      }

      id = R.id.editSnils;
      TextInputLayout editSnils = ViewBindings.findChildViewById(rootView, id);
      if (editSnils == null) {
        break missingId;
      }

      id = R.id.editSnilsField;
      TextInputEditText editSnilsField = ViewBindings.findChildViewById(rootView, id);
      if (editSnilsField == null) {
        break missingId;
      }

      id = R.id.listRegDocument;
      // A RecyclerView is bound here, but no adapter or layout manager is set; the binding only
      // holds the reference.
      RecyclerView listRegDocument = ViewBindings.findChildViewById(rootView, id);
      if (listRegDocument == null) {
        break missingId;
      }

      id = R.id.textPeriod;
      AppCompatTextView textPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // This is reached only after all 29 lookups succeed. The arguments follow the constructor's
      // parameter order, and the cast requires the root to be a ConstraintLayout.
      return new FragmentMemberFamilyBinding((ConstraintLayout) rootView, appBarContainer,
          buttonAttachDocument, buttonSave, contentContainer, editAddress, editAddressField,
          editBirthday, editBirthdayField, editCitizenshipDate, editCitizenshipDateField,
          editCitizenshipType, editCitizenshipTypeField, editDocumentType, editDocumentTypeField,
          editFirstName, editFirstNameField, editGenderField, editGenderType, editLastName,
          editLastNameField, editMiddleName, editMiddleNameField, editRelation, editRelationField,
          editSnils, editSnilsField, listRegDocument, textPeriod, topAppBar);
    }
    // Example: if editSnils is present but editSnilsField is not, control breaks at the
    // editSnilsField lookup with id equal to R.id.editSnilsField. The message then ends with that
    // ID's name in the form package:id/editSnilsField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
