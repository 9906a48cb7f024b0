"""Stand-in for the update SDK's servers (com.norvolor.appupdate), from data/update.json.

Query API, HTTPS server.update-service.example/index.php, raw JSON body routed by requestCode:
1000 the latest version, offered only when its versionCode is greater than the one sent
(else err_code 100002) and forced for an install older than minVersionCode, 2000 the rating
options, 3000 the number of notices; an unknown package gets 100001, anything else 10099. Rating API, HTTP server.updatesdk.example/index.php: a valid
2001 report is kept in the in-memory store. The APK files lie in files/apk/ and are served as
static files (GET http://server.updatesdk.example/apk/<file>).
"""
import core
from core import json_reply, load, route

APPS = load('update.json')['apps']
RATINGS = []


def error(code):
    return json_reply({'err_code': code})


def data(value):
    return json_reply({'err_code': 0, 'data': value})


@route('server.update-service.example')
def query(req):
    if req.method != 'POST' or req.path != '/index.php':
        return None
    body = req.json() or {}
    code = body.get('requestCode')
    if code not in (1000, 2000, 3000):
        return error(10099)
    app = APPS.get(body.get('packageName'))
    if app is None:
        return error(100001)
    if code == 1000:
        sent = body.get('versionCode')
        if not isinstance(sent, int) or app['versionCode'] <= sent:
            return error(100002)
        return data({
            'versionCode': app['versionCode'],
            'downloadUrl': 'http://server.updatesdk.example/apk/' + app['apk'],
            'description': app['description'],
            'appName': app['appName'],
            'fileName': app['fileName'],
            'force': 1 if sent < app['minVersionCode'] else 0,
        })
    if code == 2000:
        return data(app['suggestions']) if app['suggestions'] else error(200001)
    return data({'noticeCount': len(app['notices'])})


@route('server.updatesdk.example')
def report(req):
    if req.method != 'POST' or req.path != '/index.php':
        return None
    body = req.json() or {}
    app = APPS.get(body.get('packageName'))
    if body.get('requestCode') != 2001 or app is None:
        return json_reply({'result': {'code': '0', 'message': 'unknown app or request'}})
    rating = body.get('rating')
    options = ['0'] + [str(s['id']) for s in app['suggestions']]
    if not isinstance(rating, (int, float)) or not 0 <= rating <= 5 or str(body.get('suggestId')) not in options:
        return json_reply({'result': {'code': '0', 'message': 'invalid rating'}})
    with core.LOCK:
        RATINGS.append(body)
    return json_reply({'result': {'code': '1'}})
