/*
 * Builds one of each generated protobuf message, writes it to bytes, and parses it back with its
 * own parser, expecting equality. The tests also cover parsing from whole and length-delimited
 * streams, reading an extension on MethodOptions through a registry, and rejecting malformed bytes
 * and non-UTF-8 names.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.collect.DescriptorProtos;
import app.model.GeoPoint;
import app.model.Quaternion;
import app.model.ReleaseInfo;
import app.proto.Call;
import app.proto.Page;
import app.proto.Parameter;
import app.proto.Property;
import app.proto.PropertyList;
import app.rpc.ListRequest;
import app.rpc.MethodExtensions;
import app.rpc.NameRequest;
import app.rpc.NameResponse;
import app.timeline.NamedTimestamp;
import app.timeline.NamedVersion;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Timestamp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

/** The protobuf messages of each folder build, write and parse back; bad input is refused. */
public class ProtoMessagesTest {

  /**
   * A single fixed timestamp is shared by the message cases and the stream cases, so equality
   * checks compare the same value.
   */
  private static final Timestamp TIME = Timestamp.newBuilder().setSeconds(1700000000L).setNanos(5).build();

  @Test
  public void everyMessageWritesAndParsesBackEqual() throws Exception {
    // Most messages set at least one non-default field so that toByteArray writes something; the
    // loop below asserts the output is not empty.
    MessageLite[] messages = {
      ListCollectionsResponse.newBuilder().addCollectionIds("users").addAllCollectionIds(Arrays.asList("orders", "é"))
          .setNextPageToken("p2").build(),
      DatabaseConfig.newBuilder().setDatabase("projects/p/databases/(default)")
          .setOptions(ConnectionOptions.getDefaultInstance()).build(),
      DocumentsTarget.newBuilder().setName("docs/a").setCurrentDocument(Document.getDefaultInstance()).build(),
      ExistenceFilter.newBuilder().setTargetId(7).setCount(300).build(),
      ListPagesRequest.newBuilder().setParent("projects/p").setPageSize(20).setPageToken("t").build(),
      Page.newBuilder().setName("root").setContent("body").addSubpages(Page.newBuilder().setName("child")).build(),
      Call.newBuilder().setSelector("svc.Get").addParameter(Parameter.getDefaultInstance()).build(),
      PropertyList.newBuilder().addProperties(Property.getDefaultInstance()).build(),
      ListRequest.newBuilder().setFilter("done").setPageSize(5).setPageToken("n").setName("ops").build(),
      NameRequest.newBuilder().setName("ops/1").build(),
      NameResponse.newBuilder().setName("ops/2").build(),
      GeoPoint.newBuilder().setLatitude(52.5).setLongitude(-13.25).build(),
      Quaternion.newBuilder().setX(1).setY(-2).setZ(0.5).setW(4).build(),
      ReleaseInfo.newBuilder().setId("r1").setVersion("3.2.0").build(),
      NamedTimestamp.newBuilder().setName("docs/gone").setReadTime(TIME).build(),
      NamedVersion.newBuilder().setName("docs/unknown").setVersion(TIME).build(),
    };
    for (MessageLite message : messages) {
      byte[] bytes = message.toByteArray();
      // The message's simple class name serves as the assertion message, so a failure names the
      // message type.
      assertTrue(message.getClass().getSimpleName(), bytes.length > 0);
      // Each message's getParserForType parses with the same type, so equal means every set field
      // survived the round trip.
      assertEquals(message, message.getParserForType().parseFrom(bytes));
    }
    // Index 15 is the NamedVersion built last in the array, read back here from a ByteString
    // instead of a byte array.
    NamedVersion version = NamedVersion.parseFrom(messages[15].toByteString());
    assertEquals(TIME, version.getVersion());
    assertEquals("docs/unknown", version.getName());
    ListCollectionsResponse ids = ListCollectionsResponse.parseFrom(messages[0].toByteArray());
    // The repeated ids come back in insertion order, including the non-ASCII one added through
    // addAllCollectionIds.
    assertEquals(Arrays.asList("users", "orders", "é"), ids.getOptionsList());
    assertEquals("p2", ids.getDatabase());
  }

  @Test
  public void wholeAndDelimitedStreamsParseThroughTheirOwnEntries() throws Exception {
    ExistenceFilter filter = ExistenceFilter.newBuilder().setTargetId(1).setCount(2).build();
    NamedVersion version = NamedVersion.newBuilder().setName("v").setVersion(TIME).build();
    // parseFrom on a stream reads until the stream ends, so each message gets a stream of its own.
    assertEquals(filter, ExistenceFilter.parseFrom(new ByteArrayInputStream(filter.toByteArray())));
    assertEquals(version, NamedVersion.parseFrom(new ByteArrayInputStream(version.toByteArray())));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // writeDelimitedTo writes a varint length before each message, which lets two messages share
    // one stream.
    filter.writeDelimitedTo(out);
    version.writeDelimitedTo(out);
    ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
    // parseDelimitedFrom reads exactly one length-prefixed message, so the reads must match the
    // write order.
    assertEquals(filter, ExistenceFilter.parseDelimitedFrom(in));
    assertEquals(version, NamedVersion.parseDelimitedFrom(in));
  }

  @Test
  public void extensionOnMethodOptionsParsesWithItsRegistry() throws Exception {
    // The extension is set through a builder from MethodOptions' default instance, and its value
    // is SessionInfo's default instance.
    byte[] bytes = DescriptorProtos.MethodOptions.getDefaultInstance().toBuilder()
        .setExtension(MethodExtensions.extension, app.rpc.SessionInfo.getDefaultInstance()).build().toByteArray();
    ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
    // Only a registry that knows MethodExtensions' field lets the parser rebuild it as an
    // extension, which is what hasExtension checks.
    MethodExtensions.registerAllExtensions(registry);
    assertTrue(DescriptorProtos.MethodOptions.getDefaultInstance().getParserForType()
        .parseFrom(bytes, registry).hasExtension(MethodExtensions.extension));
  }

  @Test
  public void malformedInputIsRefused() {
    byte[] truncated = {0x08};
    // The last byte, 0xff, never appears in well-formed UTF-8.
    byte[] badUtf8 = {0x0a, 0x01, (byte) 0xff};
    assertThrows(InvalidProtocolBufferException.class, () -> ExistenceFilter.parseFrom(truncated));
    assertThrows(InvalidProtocolBufferException.class, () -> NamedVersion.parseFrom(badUtf8));
    assertThrows(InvalidProtocolBufferException.class, () -> DatabaseConfig.parseFrom(badUtf8));
    assertThrows(InvalidProtocolBufferException.class, () -> NameRequest.parseFrom(badUtf8));
    // A lone 0xc3 starts a two-byte UTF-8 sequence with nothing after it, so setNameBytes rejects
    // it while building, with IllegalArgumentException rather than a parse error.
    ByteString notUtf8 = ByteString.copyFrom(new byte[] {(byte) 0xc3});
    assertThrows(IllegalArgumentException.class, () -> DocumentsTarget.newBuilder().setNameBytes(notUtf8));
    assertThrows(IllegalArgumentException.class, () -> NameRequest.newBuilder().setNameBytes(notUtf8));
  }
}
