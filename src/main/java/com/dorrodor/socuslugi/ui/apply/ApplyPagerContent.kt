/*
 * Shows the application wizard as a horizontal pager. Each page index picks the step with that
 * index from the view state's items, and the step's display name chooses which screen to show.
 * Each screen gets its matching sub-view-model from the fragment's view model, so screen state
 * lives there and not in this class. A name that matches no case shows an empty page.
 */
package com.dorrodor.socuslugi.ui.apply

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.dorrodor.socuslugi.ui.apply.step1.DepartmentScreen
import com.dorrodor.socuslugi.ui.apply.step2.RoleScreen
import com.dorrodor.socuslugi.ui.apply.step3.CitizenGroupScreen
import com.dorrodor.socuslugi.ui.apply.step4.RepresentativeScreen
import com.dorrodor.socuslugi.ui.apply.step5.DocumentsScreen
import com.dorrodor.socuslugi.ui.apply.step6.ReqScreen
import com.dorrodor.socuslugi.ui.apply.step7.CitizensScreen
import com.dorrodor.socuslugi.ui.apply.step_end.SendApplyScreen

/**
 * Holds the pager, the view state and the fragment so the page lambda can reach them; calling the
 * instance draws the pager.
 */
class ApplyPagerContent(
    val pagerState: PagerState,
    val state: ApplyViewModel.ViewState,
    val fragment: ApplyFragment,
) {
    /**
     * The page order follows the items list, not these cases. For example, if item 0 is named
     * "Выбор роли", page 0 shows RoleScreen. The page count must not exceed the size of items.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() =
        HorizontalPager(pagerState) { page ->
            when (state.items[page].name) {
                "Выбор подразделения" -> DepartmentScreen(fragment.viewModel.departmentViewModel)
                "Выбор роли" -> RoleScreen(fragment.viewModel.roleViewModel)
                "Выбор членов семьи" -> CitizenGroupScreen(fragment.viewModel.citizenGroupViewModel)
                "Представитель" -> RepresentativeScreen(fragment.viewModel.representativeViewModel)
                "Добавление документов" -> DocumentsScreen(fragment.viewModel.documentsViewModel)
                "Заполнение реквизитов" -> ReqScreen(fragment.viewModel.reqViewModel)
                "Анкетирование" -> CitizensScreen(fragment.viewModel.citizensViewModel)
                "Отправка заявления" -> SendApplyScreen(fragment.viewModel.sendApplyViewModel)
                else -> {}
            }
        }
}
