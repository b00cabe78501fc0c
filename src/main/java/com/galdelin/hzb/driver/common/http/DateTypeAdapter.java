/*
 * Converts JSON values to and from Date for Gson. read tries null first, then a JSON number, then
 * a digits-only string, then each text pattern in turn; write emits milliseconds.
 */
package com.galdelin.hzb.driver.common.http;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gson adapter for Date: reads epoch milliseconds (number or text), "yyyy-MM-dd HH:mm:ss",
 * "yyyy-MM-dd" and "yyyyMMdd"; writes epoch milliseconds.
 */
public class DateTypeAdapter extends TypeAdapter<Date> {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyyMMdd"};

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getTime());
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (in.peek() == JsonToken.NUMBER) {
            return new Date(in.nextLong());
        }
        String text = in.nextString().trim();
        if (text.isEmpty()) {
            return null;
        }
        // Digits only, with an optional minus, count as epoch milliseconds unless the text is
        // exactly eight characters long; an eight-digit text falls through to the yyyyMMdd
        // pattern.
        if (text.matches("-?\\d+") && text.length() != 8) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : PATTERNS) {
            // A new non-lenient format for each pattern avoids shared state in SimpleDateFormat,
            // and non-lenient parsing rejects out-of-range fields such as month 13.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                // Only the pattern whose length equals the text's is tried: 19 characters for date
                // and time, 10 for the dashed date, 8 for the compact one.
                if (text.length() == pattern.length()) {
                    return format.parse(text);
                }
            } catch (ParseException ignored) {
            }
        }
        throw new JsonParseException("日期格式不合法: " + text);
    }
}
