package app.model;

/**
 * Base of the lesson tree entries (LessonNode, LessonPosition): a status code set by the subclass.
 */
public abstract class BaseEntity {
    public int status;
}
