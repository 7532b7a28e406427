/*
 * Shows a one-line notice with a location icon, saying that route recording is running and giving
 * the local clock time it began.
 */
package app.attendance

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun RouteRecordingCard(startTimeMillis: Long) {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.MyLocation,
            contentDescription = null,
            tint = Color(0xFF1A73E8),
        )
        Spacer(Modifier.width(10.dp))
        // The start time is formatted as 24-hour HH:mm in the device's default locale and time
        // zone. For example, a start at 14:05 local time reads "Recording your route since 14:05."
        // The date is not shown, so a recording begun on an earlier day shows only its time.
        Text(
            text = "Recording your route since " +
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(startTimeMillis)) +
                ". It stops when you clock out.",
            color = Color(0xFF14181F),
            fontSize = 13.sp,
        )
    }
}
