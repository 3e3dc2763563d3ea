package pipeline;

/** A stage of the camera's processing pipeline. */
public class PipelineStage {
}
