/*
 * Builds navigation actions that leave the documents screen, each carrying one string id to its
 * destination. Callers use only the companion's factory functions, which wrap the id in a private
 * data class. The navigation controller then reads actionId to pick the graph action and arguments
 * to get a Bundle for the destination. Two factories pass straight through to AppDirections for
 * app-wide actions. Because the action classes are data classes, two directions with the same id
 * compare equal.
 */
package com.dorrodor.socuslugi.ui.documents

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import ru.dorrodor.soft.socuslugi.AppDirections
import ru.dorrodor.soft.socuslugi.R

public class DocumentsFragmentDirections private constructor() {
  /**
   * Each private class pairs one fixed action id from R with the id value; all six share this same
   * shape and differ only in actionId.
   */
  private data class ActionDocumentsFragmentToLargeFamilyFragment(
    public val `id`: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_documentsFragment_to_largeFamilyFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @CheckResult
      get() {
        // A fresh Bundle is built on each read, so edits to a returned Bundle never show up in
        // later reads.
        val result = Bundle()
        result.putString("id", this.`id`)
        return result
      }
  }

  private data class ActionDocumentsFragmentToCertificateFragment(
    public val `id`: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_documentsFragment_to_certificateFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("id", this.`id`)
        return result
      }
  }

  private data class ActionDocumentsFragmentToVcardFragment(
    public val `id`: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_documentsFragment_to_vcardFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("id", this.`id`)
        return result
      }
  }

  private data class ActionDocumentsFragmentToExtractLargeFamiliesFragment(
    public val `id`: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_documentsFragment_to_extractLargeFamiliesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("id", this.`id`)
        return result
      }
  }

  private data class ActionPersonFragmentToActDetail(
    public val `id`: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_personFragment_to_actDetail

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("id", this.`id`)
        return result
      }
  }

  private data class ActionPersonFragmentToSanatorium(
    public val `id`: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_personFragment_to_sanatorium

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        result.putString("id", this.`id`)
        return result
      }
  }

  /**
   * Factories return the NavDirections interface, so the concrete private classes stay hidden; an
   * empty id string is passed on unchanged, since nothing here checks it.
   */
  public companion object {
    public fun actionDocumentsFragmentToLargeFamilyFragment(id: String): NavDirections =
        ActionDocumentsFragmentToLargeFamilyFragment(id)

    public fun actionDocumentsFragmentToCertificateFragment(id: String): NavDirections =
        ActionDocumentsFragmentToCertificateFragment(id)

    public fun actionDocumentsFragmentToVcardFragment(id: String): NavDirections =
        ActionDocumentsFragmentToVcardFragment(id)

    public fun actionDocumentsFragmentToExtractLargeFamiliesFragment(id: String): NavDirections =
        ActionDocumentsFragmentToExtractLargeFamiliesFragment(id)

    public fun actionPersonFragmentToActDetail(id: String): NavDirections =
        ActionPersonFragmentToActDetail(id)

    public fun actionPersonFragmentToSanatorium(id: String): NavDirections =
        ActionPersonFragmentToSanatorium(id)

    /**
     * Delegates to AppDirections so this screen can use the global person action without its own
     * class.
     */
    public fun actionGlobalPersonFragment(): NavDirections = AppDirections.actionGlobalPersonFragment()

    /**
     * Forwards type and a possibly null message unchanged to AppDirections.toError; any handling
     * of a null message happens there.
     */
    public fun toError(type: Int, message: String?): NavDirections =
        AppDirections.toError(type, message)
  }
}
