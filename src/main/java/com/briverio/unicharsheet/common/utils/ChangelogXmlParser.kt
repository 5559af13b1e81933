/*
 * Parses a changelog XML stream into a list of releases, each with a version, a version code and
 * its change texts. parse sets up a pull parser and hands the root element to readChangelog, which
 * calls readRelease for each release element. readRelease sends each child element to a text
 * reader, and skip discards any other element with its subtree. Each reader starts on a START_TAG
 * and leaves the parser on the matching END_TAG, which the enclosing loops rely on to stop.
 * testLog parses and prints every release through LogWrapper.
 */
package com.briverio.unicharsheet.common.utils

import android.util.Xml
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser

class ChangelogXmlParser {
    /**
     * Matches any run of whitespace, so readText turns "Fixed\n   crash" into "Fixed crash".
     */
    val pattern = "\\s+".toRegex()

    /**
     * A null namespace makes each require check only the event type and the element name.
     */
    private val namespaces: String? = null

    /**
     * version and versionCode stay null when a release has no such element.
     */
    data class Release(val version: String?, val versionCode: String?, val changes: List<String>)

    fun testLog(inputStream: InputStream) {
        val changelog = parse(inputStream)
        for (release in changelog) {
            LogWrapper.v("INFO", "Release: version=${release.version} | versionCode=${release.versionCode}")

            for (change in release.changes) {
                LogWrapper.v("INFO", "       - $change")
            }
        }
    }

    fun parse(inputStream: InputStream): List<Release> {
        // use closes the stream whether parsing returns or throws.
        inputStream.use {
            val parser: XmlPullParser = Xml.newPullParser()
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(inputStream, null)
            // Moves past the declaration and leading whitespace to the root start tag, or throws
            // if something else comes first.
            parser.nextTag()
            return readChangelog(parser)
        }
    }

    private fun readChangelog(parser: XmlPullParser): List<Release> {
        val changelog: MutableList<Release> = ArrayList()
        parser.require(XmlPullParser.START_TAG, namespaces, "changelog")
        // Whitespace text between elements arrives as TEXT events and is skipped; the loop ends on
        // the changelog END_TAG.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }

            when (parser.name) {
                "release" -> changelog.add(readRelease(parser))
                else -> skip(parser)
            }
        }
        return changelog
    }

    private fun readRelease(parser: XmlPullParser): Release {
        parser.require(XmlPullParser.START_TAG, namespaces, "release")
        var version: String? = null
        var versionCode: String? = null
        val changes: MutableList<String> = ArrayList()

        // A repeated version or versionCode overwrites the earlier one, while changes keep their
        // document order.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }

            when (parser.name) {
                "versionCode" -> versionCode = readVersionCode(parser)
                "version" -> version = readVersion(parser)
                "change" -> changes.add(readChange(parser))
                else -> skip(parser)
            }
        }

        return Release(version, versionCode, changes)
    }

    private fun readVersion(parser: XmlPullParser): String {
        parser.require(XmlPullParser.START_TAG, namespaces, "version")
        val version = readText(parser)
        parser.require(XmlPullParser.END_TAG, namespaces, "version")
        return version
    }

    private fun readVersionCode(parser: XmlPullParser): String {
        parser.require(XmlPullParser.START_TAG, namespaces, "versionCode")
        val versionCode = readText(parser)
        parser.require(XmlPullParser.END_TAG, namespaces, "versionCode")
        return versionCode
    }

    private fun readChange(parser: XmlPullParser): String {
        parser.require(XmlPullParser.START_TAG, namespaces, "change")
        val change = readText(parser)
        parser.require(XmlPullParser.END_TAG, namespaces, "change")
        return change
    }

    // Collapses every run of whitespace in the element text into a single space
    private fun readText(parser: XmlPullParser): String {
        var result = ""
        // An empty element yields END_TAG here at once, so the result stays "".
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text.replace(pattern, " ")
            // Advances to the element's END_TAG so the caller's require on the end tag passes.
            parser.nextTag()
        }
        return result
    }

    // Skips the current element including all of its nested elements
    private fun skip(parser: XmlPullParser) {
        check(parser.eventType == XmlPullParser.START_TAG)
        // For <a><b/></a>, depth goes 1, 2 at <b>, 1 at </b>, 0 at </a>, stopping on a's own end
        // tag.
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }
}
