/*
 * Lets an enum expose its own wire number through getCode.
 */
package ads;

/** An enum with explicit protobuf numbers; ProtoDataEncoder writes the code, not the ordinal. */
public interface CodedEnum {
    int getCode();
}
