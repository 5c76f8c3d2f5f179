/*
 * Entity holding a child list, a LessonPosition and a finished flag.
 */
package app.support2;

import app.model.BaseEntity;

import java.util.ArrayList;

public final class LessonNode extends BaseEntity {

    public ArrayList children;

    public LessonPosition location;

    public boolean finished;
}
