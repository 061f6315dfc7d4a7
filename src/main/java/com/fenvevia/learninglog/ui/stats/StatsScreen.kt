/*
 * Shows the total number of entries and one card per category with its count, read from two state
 * flows of StatsViewModel. Unless a caller passes its own view model, one is built from the
 * application's repository through a factory. Each card's name and color go through
 * LearningCategory, so custom categories show their own name in the purple accent.
 */
package com.fenvevia.learninglog.ui.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.fenvevia.learninglog.BYDLearningApp
import com.fenvevia.learninglog.ui.navigation.LearningCategory
import com.fenvevia.learninglog.ui.theme.LocalAppColors

/**
 * The default cast requires the application context to be the app's own application class, or it
 * throws. viewModel keeps one instance per owner, so the initializer runs only when none exists
 * yet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatsScreen(
    onBack: () -> Unit,
    viewModel: StatsViewModel = (LocalContext.current.applicationContext as BYDLearningApp).repository.let { repository ->
        viewModel(factory = viewModelFactory { initializer { StatsViewModel(repository) } })
    },
) {
    val colors = LocalAppColors.current
    // collectAsState is called without an initial value, so both flows are StateFlows and the
    // first frame shows their current values.
    val stats by viewModel.categoryStats.collectAsState()
    val total by viewModel.totalEntries.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("统计") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, "返回", tint = colors.textPrimary) }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.appBar, titleContentColor = colors.textPrimary)
            )
        },
        containerColor = colors.background
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The total comes from its own flow and is not summed from the cards below.
            Text("共 $total 条记录", color = colors.textPrimary, style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold)
            // Cards follow the order the view model emits; an empty list leaves only the total
            // line.
            stats.forEach { stat ->
                Card(colors = CardDefaults.cardColors(containerColor = colors.card), modifier = Modifier.fillMaxWidth()) {
                    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                        // A key that is neither custom nor built-in is shown with the OTHER name
                        // and color.
                        Text(LearningCategory.keyToDisplayName(stat.category), color = LearningCategory.keyToColor(stat.category, colors))
                        Text("${stat.count} 条", color = colors.textSecondary)
                    }
                }
            }
        }
    }
}
