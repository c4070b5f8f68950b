/*
 * Binds the dialog_trusted_document layout: a NestedScrollView form with cancel and save buttons,
 * a document type dropdown, inputs for series, number, issuer, issuer code, issued date and
 * expired date, and a textChoice label. Each input comes as a pair, the TextInputLayout wrapper
 * that Material uses for hints and errors and the editable field inside it that holds the text.
 * bind resolves all seventeen children in a fixed order and stops at the first missing one,
 * throwing a single exception that names its id.
 */
package ru.dorrodor.soft.socuslugi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.dorrodor.soft.socuslugi.R;

public final class DialogTrustedDocumentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The buttons are bare references; this class sets no listeners on them.
   */
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextInputLayout editDocumentType;

  /**
   * The document type field is a MaterialAutoCompleteTextView, the view Material uses for exposed
   * dropdown menus inside a TextInputLayout, unlike the other fields, which are TextInputEditText.
   */
  @NonNull
  public final MaterialAutoCompleteTextView editDocumentTypeField;

  @NonNull
  public final TextInputLayout editExpiredDate;

  /**
   * The date fields are ordinary TextInputEditText; nothing here restricts or formats their input.
   */
  @NonNull
  public final TextInputEditText editExpiredDateField;

  @NonNull
  public final TextInputLayout editIssuedDate;

  @NonNull
  public final TextInputEditText editIssuedDateField;

  /**
   * Fields follow alphabetical order of their ids, which is why editIssuerCode and its field sit
   * between editIssuer and editIssuerField.
   */
  @NonNull
  public final TextInputLayout editIssuer;

  @NonNull
  public final TextInputLayout editIssuerCode;

  @NonNull
  public final TextInputEditText editIssuerCodeField;

  @NonNull
  public final TextInputEditText editIssuerField;

  @NonNull
  public final TextInputLayout editNumber;

  @NonNull
  public final TextInputEditText editNumberField;

  @NonNull
  public final TextInputLayout editSeries;

  @NonNull
  public final TextInputEditText editSeriesField;

  /**
   * The only child that is neither a button nor part of an input pair.
   */
  @NonNull
  public final TextView textChoice;

  /**
   * Parameters follow the same alphabetical order; many share a type, so two swapped arguments in
   * bind would still compile and bind the wrong views.
   */
  private DialogTrustedDocumentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonSave,
      @NonNull TextInputLayout editDocumentType,
      @NonNull MaterialAutoCompleteTextView editDocumentTypeField,
      @NonNull TextInputLayout editExpiredDate, @NonNull TextInputEditText editExpiredDateField,
      @NonNull TextInputLayout editIssuedDate, @NonNull TextInputEditText editIssuedDateField,
      @NonNull TextInputLayout editIssuer, @NonNull TextInputLayout editIssuerCode,
      @NonNull TextInputEditText editIssuerCodeField,
      @NonNull TextInputEditText editIssuerField, @NonNull TextInputLayout editNumber,
      @NonNull TextInputEditText editNumberField, @NonNull TextInputLayout editSeries,
      @NonNull TextInputEditText editSeriesField, @NonNull TextView textChoice) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.editDocumentType = editDocumentType;
    this.editDocumentTypeField = editDocumentTypeField;
    this.editExpiredDate = editExpiredDate;
    this.editExpiredDateField = editExpiredDateField;
    this.editIssuedDate = editIssuedDate;
    this.editIssuedDateField = editIssuedDateField;
    this.editIssuer = editIssuer;
    this.editIssuerCode = editIssuerCode;
    this.editIssuerCodeField = editIssuerCodeField;
    this.editIssuerField = editIssuerField;
    this.editNumber = editNumber;
    this.editNumberField = editNumberField;
    this.editSeries = editSeries;
    this.editSeriesField = editSeriesField;
    this.textChoice = textChoice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrustedDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrustedDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_trusted_document, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrustedDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the null check, so breaking out leaves the id of the first
    // missing view.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editDocumentType;
      TextInputLayout editDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (editDocumentType == null) {
        break missingId;
      }

      id = R.id.editDocumentTypeField;
      // The lookup is generic, so a view with this id but another class throws ClassCastException
      // on assignment instead of taking the missing-id path; the same holds for every lookup here.
      MaterialAutoCompleteTextView editDocumentTypeField = ViewBindings.findChildViewById(rootView, id);
      if (editDocumentTypeField == null) {
        break missingId;
      }

      id = R.id.editExpiredDate;
      TextInputLayout editExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (editExpiredDate == null) {
        break missingId;
      }

      id = R.id.editExpiredDateField;
      TextInputEditText editExpiredDateField = ViewBindings.findChildViewById(rootView, id);
      if (editExpiredDateField == null) {
        break missingId;
      }

      id = R.id.editIssuedDate;
      TextInputLayout editIssuedDate = ViewBindings.findChildViewById(rootView, id);
      if (editIssuedDate == null) {
        break missingId;
      }

      id = R.id.editIssuedDateField;
      TextInputEditText editIssuedDateField = ViewBindings.findChildViewById(rootView, id);
      if (editIssuedDateField == null) {
        break missingId;
      }

      id = R.id.editIssuer;
      TextInputLayout editIssuer = ViewBindings.findChildViewById(rootView, id);
      if (editIssuer == null) {
        break missingId;
      }

      id = R.id.editIssuerCode;
      TextInputLayout editIssuerCode = ViewBindings.findChildViewById(rootView, id);
      if (editIssuerCode == null) {
        break missingId;
      }

      id = R.id.editIssuerCodeField;
      TextInputEditText editIssuerCodeField = ViewBindings.findChildViewById(rootView, id);
      if (editIssuerCodeField == null) {
        break missingId;
      }

      id = R.id.editIssuerField;
      TextInputEditText editIssuerField = ViewBindings.findChildViewById(rootView, id);
      if (editIssuerField == null) {
        break missingId;
      }

      id = R.id.editNumber;
      TextInputLayout editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.editNumberField;
      TextInputEditText editNumberField = ViewBindings.findChildViewById(rootView, id);
      if (editNumberField == null) {
        break missingId;
      }

      id = R.id.editSeries;
      TextInputLayout editSeries = ViewBindings.findChildViewById(rootView, id);
      if (editSeries == null) {
        break missingId;
      }

      id = R.id.editSeriesField;
      TextInputEditText editSeriesField = ViewBindings.findChildViewById(rootView, id);
      if (editSeriesField == null) {
        break missingId;
      }

      id = R.id.textChoice;
      // Last lookup; passing it means every required child exists.
      TextView textChoice = ViewBindings.findChildViewById(rootView, id);
      if (textChoice == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException.
      return new DialogTrustedDocumentBinding((NestedScrollView) rootView, buttonCancel, buttonSave,
          editDocumentType, editDocumentTypeField, editExpiredDate, editExpiredDateField,
          editIssuedDate, editIssuedDateField, editIssuer, editIssuerCode, editIssuerCodeField,
          editIssuerField, editNumber, editNumberField, editSeries, editSeriesField, textChoice);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/editIssuer, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
