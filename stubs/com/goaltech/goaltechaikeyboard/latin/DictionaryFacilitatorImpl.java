// Stand-in for the LatinIME-based dictionary engine (native binary dictionaries), which is not
// rebuilt: it suggests from the plain word lists it loads. A line "word count" adds a word, a line
// "word next count" a word pair.
package com.goaltech.goaltechaikeyboard.latin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DictionaryFacilitatorImpl {

    private final Map<String, Integer> words = new HashMap<>();
    private final Map<String, Map<String, Integer>> nextWords = new HashMap<>();

    /** Loads every file in dir; a file that cannot be read is skipped. */
    public synchronized void loadDictionaries(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] fields = line.trim().toLowerCase().split("\\s+");
                    if (fields.length == 2) {
                        words.merge(fields[0], Integer.parseInt(fields[1]), Integer::sum);
                    } else if (fields.length == 3) {
                        nextWords.computeIfAbsent(fields[0], k -> new HashMap<>())
                                .merge(fields[1], Integer.parseInt(fields[2]), Integer::sum);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** The most frequent words that start with prefix and are longer than it. */
    public synchronized List<String> getCompletions(String prefix, int max) {
        Map<String, Integer> matches = new HashMap<>();
        if (!prefix.isEmpty()) {
            for (Map.Entry<String, Integer> entry : words.entrySet()) {
                if (entry.getKey().startsWith(prefix) && entry.getKey().length() > prefix.length()) {
                    matches.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return top(matches, max);
    }

    /** The words that most often follow word. */
    public synchronized List<String> getNextWords(String word, int max) {
        Map<String, Integer> matches = nextWords.get(word);
        return top(matches == null ? new HashMap<>() : matches, max);
    }

    private static List<String> top(Map<String, Integer> counts, int max) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> a.getValue().equals(b.getValue()) ? a.getKey().compareTo(b.getKey()) : b.getValue() - a.getValue());
        List<String> result = new ArrayList<>();
        for (int i = 0; i < entries.size() && i < max; i++) {
            result.add(entries.get(i).getKey());
        }
        return result;
    }
}
