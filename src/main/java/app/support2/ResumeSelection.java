package app.support2;

import app.content.ContentTypeResolver;

import java.util.ArrayList;

/**
 * Resolver state holding a list of items, the current resume item and whether it is selected.
 */
public final class ResumeSelection extends ContentTypeResolver {
    public ArrayList items;
    public CurriculumItem item;
    public boolean selected;
}
