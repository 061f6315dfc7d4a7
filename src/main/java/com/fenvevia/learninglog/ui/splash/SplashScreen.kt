/*
 * Plays a timed intro animation and then calls the supplied callback once. SplashScreen keeps
 * every animated value as a remembered Animatable. A single LaunchedEffect starts all of their
 * tweens on child coroutines, while the parent coroutine waits out a fixed total time before
 * handing off. An infinite transition drives a looping value that the background Canvas reads for
 * its rings and sweeping beam. The foreground column reads the Animatable values on each frame and
 * passes the per-letter ones to BrandLetter, which applies them through graphicsLayer and blur to
 * a glyph and to a reddened, more blurred copy behind it.
 */
package com.fenvevia.learninglog.ui.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.hypot

/**
 * Launch screen — full-bleed dark composition.
 *
 * Layered from bottom to top:
 *   1. Radial gradient (`#12141C` → `#05060A` → `#1A0A12`).
 *   2. Concentric breathing red rings that pulse subtly around the center.
 *   3. Faint grid lines (very low alpha).
 *   4. Three letters B / Y / D come in staggered, each with an alpha + drop +
 *      scale + blur tween so they materialise instead of just appearing.
 *   5. Below: a hairline that scans across, plus a tagline that fades in last.
 *
 * The composition runs for ~2.4 s and then hands off via [onFinished].
 */
// Design tokens
private val BrandRed = Color(0xFFC41230)
private val BrandRedBright = Color(0xFFFF3A55)
private val BgTop = Color(0xFF05060A)
private val BgMid = Color(0xFF12141C)
private val BgBottom = Color(0xFF1A0A12)

/**
 * Entrance timings in milliseconds. Letter i starts at i × 280 and runs for 900, so the third
 * letter settles at 560 + 900 = 1460. The hairline runs from 940 to 1640 and the tagline fades in
 * from 1500 to 2100, all before the hand-off at 2400.
 */
private const val LETTER_DURATION_MS = 900
private const val LETTER_STAGGER_MS = 280
private const val LINE_DURATION_MS = 700
private const val TAGLINE_DELAY_MS = 1500
/**
 * Declared as a Long so it can go straight to delay. If any tween above is made to end later than
 * this, the hand-off happens before that tween finishes.
 */
private const val TOTAL_DURATION_MS = 2400L
/**
 * Calls onFinished once, TOTAL_DURATION_MS after first composition. If the composable leaves
 * composition first, the effect is cancelled and the callback never fires.
 */
@Composable
fun SplashScreen(onFinished: () -> Unit) {
    val letters = remember { listOf("B", "Y", "D") }

    // One Animatable per letter for each property, in the same order as letters. remember keeps
    // them across recompositions, so reading their values on every frame never resets them. The
    // starting state is invisible, 40 px below rest, at 60 % size and with 18 dp of blur.
    val letterAlpha = remember { letters.map { Animatable(0f) } }
    val letterY = remember { letters.map { Animatable(40f) } }
    val letterScale = remember { letters.map { Animatable(0.6f) } }
    val letterBlur = remember { letters.map { Animatable(18f) } }
    val lineProgress = remember { Animatable(0f) }
    val taglineAlpha = remember { Animatable(0f) }

    // Keyed on Unit, so the schedule runs once per entry into composition. Every tween is a child
    // of this coroutine, so leaving the screen cancels them together with the pending onFinished.
    LaunchedEffect(Unit) {
        // Stagger the three letters in. Each runs its own four tweens
        // (alpha, y, scale, blur) so they all converge on their resting state.
        letters.indices.forEach { i ->
            launch {
                // Starts the letters at 0, 280 and 560 ms. The four inner launches run at the same
                // time, so all four properties of one letter follow the same 900 ms curve and
                // arrive together.
                delay(i * LETTER_STAGGER_MS.toLong())
                launch {
                    letterAlpha[i].animateTo(1f, tween(LETTER_DURATION_MS, easing = FastOutSlowInEasing))
                }
                launch {
                    letterY[i].animateTo(0f, tween(LETTER_DURATION_MS, easing = FastOutSlowInEasing))
                }
                launch {
                    letterScale[i].animateTo(1f, tween(LETTER_DURATION_MS, easing = FastOutSlowInEasing))
                }
                launch {
                    letterBlur[i].animateTo(0f, tween(LETTER_DURATION_MS, easing = FastOutSlowInEasing))
                }
            }
        }
        // Hairline scan + tagline appear after the brand word settles.
        launch {
            // Waits 3 × 280 + 100 = 940 ms, counted from the start of the effect rather than from
            // when the letters finish, so the hairline begins while the last letter is still
            // moving.
            delay(letters.size * LETTER_STAGGER_MS.toLong() + 100)
            lineProgress.animateTo(1f, tween(LINE_DURATION_MS, easing = LinearOutSlowInEasing))
        }
        launch {
            // Independent of the letter timings: the tagline fades in over 600 ms, starting at
            // 1500 ms.
            delay(TAGLINE_DELAY_MS.toLong())
            taglineAlpha.animateTo(1f, tween(600, easing = FastOutSlowInEasing))
        }
        // The parent sleeps alongside its children instead of joining them, so the hand-off always
        // happens at 2400 ms whatever the tween durations are.
        delay(TOTAL_DURATION_MS)
        onFinished()
    }

    // Subtle "breathing" pulse on the background rings and scan beam.
    val infinite = rememberInfiniteTransition(label = "bg")
    // Goes from 0 to 1 over 4000 ms and then back, because of RepeatMode.Reverse, so one full
    // cycle takes 8 s and repeats for as long as the screen is shown. It is read inside the Canvas
    // draw lambda, so each change redraws the background.
    val shimmer by infinite.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(4000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "shimmer",
    )

    // The gradient radius is a fixed 1400 px from the default centre, so how much of the last
    // colour stop shows depends on the screen size.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.radialGradient(
                    colors = listOf(BgMid, BgTop, BgBottom),
                    radius = 1400f,
                ),
            ),
    ) {
        // Concentric breathing rings.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val cx = size.width / 2f
            val cy = size.height / 2f
            // Half the diagonal, which is the distance from the centre to a corner, so the ring
            // radii are fractions of the reach needed to touch the corners.
            val maxR = hypot(size.width, size.height) / 2f
            for (i in 1..4) {
                val phase = shimmer * 0.05f + 0.95f
                // phase swings between 0.95 and 1.0, so the rings breathe by at most 5 %. At phase
                // 1 the four radii are 0.43, 0.61, 0.79 and 0.97 of maxR, so the outer ring nearly
                // reaches the corners.
                val r = maxR * (0.25f + 0.18f * i) * phase
                // Alpha drops with i through 0.042, 0.034, 0.026 and 0.018, so the outer rings are
                // fainter.
                drawCircle(
                    color = BrandRed.copy(alpha = 0.05f - i * 0.008f),
                    radius = r,
                    center = Offset(cx, cy),
                    style = Stroke(width = 1.2f),
                )
            }
            // Faint grid lines
            val spacing = 56f
            // Lines are spaced 56 px apart, starting at the edge and stopping before the width. A
            // 1080 px canvas gets twenty lines, at 0 through 1064. The right and bottom edges get
            // a line only when the size is an exact multiple of 56.
            var x = 0f
            while (x < size.width) {
                drawLine(
                    color = Color.White.copy(alpha = 0.04f),
                    start = Offset(x, 0f),
                    end = Offset(x, size.height),
                    strokeWidth = 0.6f,
                )
                x += spacing
            }
            var y = 0f
            while (y < size.height) {
                drawLine(
                    color = Color.White.copy(alpha = 0.04f),
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = 0.6f,
                )
                y += spacing
            }
            // Horizontal scan beam — sweeps down and back with the pulse
            val beamY = size.height * (0.15f + shimmer * 0.7f)
            // beamY moves from 15 % to 85 % of the height as shimmer goes from 0 to 1. It is drawn
            // after the rings and grid, so it sits on top of them.
            drawLine(
                color = BrandRedBright.copy(alpha = 0.18f),
                start = Offset(0f, beamY),
                end = Offset(size.width, beamY),
                strokeWidth = 1.5f,
            )
        }

        // Brand mark, stacked vertically and centred.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The big B Y D — three letters come in staggered.
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The letters are spaced 8 dp apart. graphicsLayer transforms and blur do not
                // change layout, so the Row measures each letter at its resting size and never
                // shifts while the letters scale or drop.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    letters.forEachIndexed { i, char ->
                        BrandLetter(
                            char = char,
                            alpha = letterAlpha[i].value,
                            translateY = letterY[i].value,
                            scale = letterScale[i].value,
                            blurRadius = letterBlur[i].value,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Hairline scan progress bar
            Box(
                modifier = Modifier
                    .width(180.dp)
                    .height(2.dp),
            ) {
                Canvas(modifier = Modifier.fillMaxSize()) {
                    val w = size.width
                    val h = size.height
                    // Read inside the draw lambda, so each progress change invalidates this
                    // drawing.
                    val progress = lineProgress.value
                    val midY = h / 2f
                    // Faint track, then the gradient line growing with progress.
                    drawLine(
                        color = Color.White.copy(alpha = 0.08f),
                        start = Offset(0f, midY),
                        end = Offset(w, midY),
                        strokeWidth = h,
                    )
                    // The gradient spans the whole track width, not just the drawn length, so the
                    // growing line uncovers a fixed gradient: at progress 0.5 only the left half
                    // shows, from transparent up to the brightest red. The stroke is 1.5 times the
                    // box height, so it spills slightly above and below the 2 dp box.
                    drawLine(
                        brush = Brush.horizontalGradient(
                            listOf(Color.Transparent, BrandRed, BrandRedBright, BrandRed, Color.Transparent),
                        ),
                        start = Offset(0f, midY),
                        end = Offset(w * progress, midY),
                        strokeWidth = h * 1.5f,
                    )
                }
            }

            Spacer(modifier = Modifier.height(18.dp))

            // Tagline, faded in last.
            Text(
                text = "学  记  ·  LEARNING  LOG",
                style = TextStyle(
                    color = Color(0xFFB8BCC8).copy(alpha = taglineAlpha.value),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.ExtraLight,
                    fontFamily = FontFamily.SansSerif,
                    letterSpacing = 4.sp,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

/**
 * Brand letter: the off-white glyph drawn over a slightly larger, blurred red
 * ghost of itself. Animates alpha, vertical drop, scale and blur.
 */
@Composable
private fun BrandLetter(
    char: String,
    alpha: Float,
    translateY: Float,
    scale: Float,
    blurRadius: Float,
) {
    // Both Texts share the same style except for colour and are centred in the same Box, so the
    // ghost lines up with the glyph. The ghost is drawn first and therefore sits underneath.
    Box(contentAlignment = Alignment.Center) {
        // Red ghost behind the glyph, blurred more heavily than the glyph itself.
        Text(
            text = char,
            modifier = Modifier
                .graphicsLayer {
                    // The ghost reaches at most 55 % opacity and is 4 % larger than the glyph,
                    // while sharing its drop. Its blur is 14 dp more than the glyph's, going from
                    // 32 dp down to 14 dp, so it stays soft after the glyph has sharpened.
                    this.alpha = alpha * 0.55f
                    translationY = translateY
                    scaleX = scale * 1.04f
                    scaleY = scale * 1.04f
                }
                .blur(radius = (14 + blurRadius).dp),
            style = TextStyle(
                color = BrandRedBright,
                fontSize = 96.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif,
                textAlign = TextAlign.Center,
            ),
        )
        // The glyph itself, off-white; drops in, scales up and sharpens.
        Text(
            text = char,
            modifier = Modifier
                .graphicsLayer {
                    // At rest this layer is fully opaque, unshifted, full size and unblurred,
                    // matching the Animatable targets set in SplashScreen.
                    this.alpha = alpha
                    translationY = translateY
                    scaleX = scale
                    scaleY = scale
                }
                .blur(radius = blurRadius.dp),
            style = TextStyle(
                color = Color(0xFFF5F6FA),
                fontSize = 96.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
