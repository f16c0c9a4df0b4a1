package com.aries.software.test;

/**
 * One grammar rule of grammar_rules.json: its name and the asset page that explains it.
 */
public class GrammarRulesItem {
    private String name;
    private String url;

    public GrammarRulesItem(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
