/*
 * Adds the calling app's package name to a package list kept in an XML file at a fixed path,
 * unless a case-insensitive match is already there. read collects the packagename attribute of
 * every FilterActivity element, addToBlackFilter checks the list and appends, and write rewrites
 * the whole file from the list. Parse and write errors are swallowed, so the caller gets no signal
 * of failure.
 */
package com.tellato.dtv.acpi;

import android.content.Context;
import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Keeps a list of package names in an XML black filter file and adds the
 * calling package to it.
 */
class ScaleBlackFilter {

    private static final String ATTR_PKG = "packagename";
    private static final String BLACK_FILTER_XML_PATH = "/data/hdtv/blackpackagefilter.xml";

    private static final String TAG_PKG = "FilterActivity";
    private static final String TAG_ROOT = "resources";

    protected static void addToBlackFilter(Context context) {
        ArrayList<BlackFilterInfo> filterInfos = read(BLACK_FILTER_XML_PATH);
        BlackFilterInfo info = new BlackFilterInfo(context.getPackageName());
        boolean needAdd = true;
        for (BlackFilterInfo filterInfo : filterInfos) {
            // Example: a stored "Com.Example.App" matches the package "com.example.app", so
            // nothing is written. An entry read without the attribute holds null and never
            // matches.
            if (info.mPackageName.equalsIgnoreCase(filterInfo.mPackageName)) {
                needAdd = false;
                break;
            }
        }
        if (needAdd) {
            filterInfos.add(info);
            // The full list is written back, so it holds the entries that read returned plus the
            // new one; an IOException from write is ignored.
            try {
                write(filterInfos, BLACK_FILTER_XML_PATH);
            } catch (IOException e) {
            }
        }
    }

    private static ArrayList<BlackFilterInfo> read(String filterXmlPath) {
        ArrayList<BlackFilterInfo> infos = new ArrayList<BlackFilterInfo>();
        XmlPullParser parser = Xml.newPullParser();
        FileInputStream inputStream = null;
        try {
            int event;
            File file = new File(filterXmlPath);
            // A missing file yields an empty list, so the first call creates the file with one
            // entry.
            if (!file.exists()) {
                return infos;
            }
            inputStream = new FileInputStream(file);
            parser.setInput(inputStream, "UTF-8");
            event = parser.getEventType();
            // Every start tag named FilterActivity counts, at any depth; the root element's name
            // is not checked.
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    if (TAG_PKG.equals(parser.getName())) {
                        String packageName = parser.getAttributeValue(null, ATTR_PKG);
                        BlackFilterInfo info = new BlackFilterInfo(packageName);
                        infos.add(info);
                    }
                }
                event = parser.next();
            }
        } catch (XmlPullParserException e) {
        } catch (IOException e) {
        } finally {
            // Runs on success and on a parse or I/O error, and the entries collected before an
            // error are still returned.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return infos;
    }

    private static void write(List<BlackFilterInfo> list, String path) throws IOException {
        File file = new File(path);
        // Only a newly created file is made readable by all users; an existing file keeps its
        // permissions.
        if (!file.exists()) {
            file.createNewFile();
            file.setReadable(true, false);
        }
        // Opening the stream truncates the file, so the serializer output replaces the old
        // content.
        OutputStream outputStream = new FileOutputStream(file);
        try {
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(outputStream, "UTF-8");
            serializer.startDocument("UTF-8", true);
            serializer.startTag(null, TAG_ROOT);

            for (BlackFilterInfo info : list) {
                serializer.startTag(null, TAG_PKG);
                serializer.attribute(null, ATTR_PKG, info.mPackageName);
                serializer.endTag(null, TAG_PKG);
            }
            serializer.endTag(null, TAG_ROOT);
            serializer.endDocument();
            outputStream.flush();
        } finally {
            outputStream.close();
        }
    }

    private static class BlackFilterInfo {
        public String mPackageName;

        BlackFilterInfo(String pkg) {
            mPackageName = pkg;
        }
    }

}
