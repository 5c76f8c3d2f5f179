package course;

/** One entry of a class phase read by CoursePhaseParser; the parser reads its fields and keeps none. */
public final class RoadmapActivity {
}
