/*
 * Reads configured values by type and searches a sorted, newline-separated rule list. a() returns
 * a String, a Boolean or, for type 6 and above, an unnarrowed Long. findDomainRule binary-searches
 * byte offsets in domainBytes. Each probe backs up to the start of a line, compares that line with
 * the labels from labelIndex joined by '.', and halves the range by the sign of the result. b()
 * always returns null, and c() does nothing.
 */
package app.config

import com.google.android.gms.internal.measurement.a8_2
import com.google.android.gms.internal.measurement.b8_2
import com.google.android.gms.internal.measurement.f8_2
import com.google.android.gms.internal.measurement.h8_2
import com.google.android.gms.internal.measurement.s6_2
import com.google.android.gms.internal.measurement.u6_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.gms.internal.measurement.v8_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.z7_2
import java.io.File
import java.nio.charset.StandardCharsets
import app.config.g0_2
import app.config.u_2

class SuffixRuleProvider(val type: Int) :
    u_2, y3.a_2 {
    override fun a(): Any? {
        return when (type) {
            0 -> {
                g0_2.a
                s6_2.b.get()
                u6_2.c0.b() as String
            }
            1 -> {
                g0_2.a
                s6_2.b.get()
                u6_2.b0.b() as String
            }
            2 -> {
                g0_2.a
                s6_2.b.get()
                u6_2.c.b() as Boolean
            }
            3 -> {
                g0_2.a
                z7_2.b.a.a as a8_2
                b8_2.a.b() as Boolean
            }
            4 -> {
                g0_2.a
                u8_2.b.a.a as v8_2
                w8_2.a.b() as Boolean
            }
            5 -> {
                g0_2.a
                f8_2.b.get()
                h8_2.e.b() as Boolean
            }
            else -> {
                g0_2.a
                s6_2.b.get()
                u6_2.a.b() as Long
            }
        }
    }

    companion object {
        @JvmField
        val STRING_FLAG = SuffixRuleProvider(0)

        @JvmField
        val STRING_FLAG_2 = SuffixRuleProvider(1)

        @JvmField
        val BOOLEAN_FLAG = SuffixRuleProvider(2)

        @JvmField
        val BOOLEAN_FLAG_2 = SuffixRuleProvider(3)

        @JvmField
        val BOOLEAN_FLAG_3 = SuffixRuleProvider(4)

        @JvmField
        val BOOLEAN_FLAG_4 = SuffixRuleProvider(5)

        @JvmField
        val LONG_FLAG = SuffixRuleProvider(6)

        // Binary search over newline-separated rules; labels from labelIndex on are compared
        // joined by '.'.
        @JvmStatic
        fun findDomainRule(
            domainBytes: ByteArray,
            rule: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // The range is in byte offsets, not line numbers. domainBytes must be sorted in
            // unsigned byte order, and every line, including the last, must end in '\n'.
            var rangeStart = 0
            var rangeEnd = domainBytes.size

            while (rangeStart < rangeEnd) {
                // Move back to the newline that precedes the middle byte.
                var mid = (rangeStart + rangeEnd) / 2
                // mid can fall to -1 when the probe lands in the first line, which makes start 0.
                while (mid > -1 && domainBytes[mid] != '\n'.code.toByte()) {
                    mid--
                }

                val start = mid + 1
                // end starts at 1, so every line is taken to hold at least one byte before its
                // newline.
                var end = 1
                while (domainBytes[start + end] != '\n'.code.toByte()) {
                    end++
                }
                val lineEnd = start + end
                val lineLength = lineEnd - start

                var compareResult: Int
                var currentLabel = labelIndex
                var expectDot = false
                var labelByteIndex = 0
                var lineByteIndex = 0

                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = 46 // '.'
                        expectDot = false
                    } else {
                        // Masking with 0xff compares bytes as unsigned, so 0xC3 counts as 195, not
                        // -61, which matches the sort order.
                        labelByte = rule[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    val lineByte = domainBytes[start + lineByteIndex].toInt() and 0xff
                    compareResult = labelByte - lineByte

                    if (compareResult != 0) break

                    lineByteIndex++
                    labelByteIndex++

                    if (lineByteIndex == lineLength) {
                        break
                    }

                    if (rule[currentLabel].size != labelByteIndex) {
                        continue
                    }

                    if (currentLabel == rule.size - 1) {
                        break
                    }

                    currentLabel++
                    expectDot = true
                    // After a label ends, the next pass compares a '.' without reading the label.
                    // The increment after that match lifts labelByteIndex from -1 to 0, the next
                    // label's first byte. E.g. for rule [co, uk] against "co.uk", '.' is compared
                    // after "co", then 'u' at index 0.
                    labelByteIndex = -1
                }

                if (compareResult >= 0) {
                    // A positive difference means the rule sorts after this line, so the search
                    // resumes past the line's newline.
                    if (compareResult > 0) {
                        rangeStart = lineEnd + 1
                        continue
                    }

                    // Prefixes match; compare the remaining lengths.
                    val lineBytesLeft = lineLength - lineByteIndex
                    var labelBytesLeft = rule[currentLabel].size - labelByteIndex

                    for (i in currentLabel + 1 until rule.size) {
                        labelBytesLeft += rule[i].size
                    }

                    if (labelBytesLeft >= lineBytesLeft) {
                        if (labelBytesLeft <= lineBytesLeft) {
                            // Equal remaining counts mean the whole line matched, and the line is
                            // returned decoded as UTF-8.
                            return String(domainBytes, start, lineLength, StandardCharsets.UTF_8)
                        }
                        rangeStart = lineEnd + 1
                        continue
                    }
                }
                // A negative difference, or a line with more bytes left, means the rule sorts
                // earlier. Since mid is the newline before this line, the line is excluded from
                // the remaining range.
                rangeEnd = mid
            }
            return null
        }
    }

    override fun b(key: u3.g_2): File? = null

    override fun c(key: u3.g_2, data: lf.e_2) {
    }
}
